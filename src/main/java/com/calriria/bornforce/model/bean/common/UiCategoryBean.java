/*
 * Describes one entry of a first-level category list: a display name, a code handed on when the
 * entry is picked, a dot flag and an image resource id.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 通用UI 一级列表类型
 */
public class UiCategoryBean {
    //类型的名字
    private String categoryName;
    //传值的Code
    private String specialtyCode;
    //是否显示圆点
    private boolean hasDot;
    //图片资源ID
    private int imageResouce;


    /**
     * Leaves both strings null, hasDot false and imageResouce 0.
     */
    public UiCategoryBean() {
    }

    /**
     * Takes the code first and the name second; hasDot stays false and imageResouce stays 0 until
     * set.
     */
    public UiCategoryBean(String specialtyCode, String categoryName) {
        this.specialtyCode = specialtyCode;
        this.categoryName = categoryName;
    }

    public int getImageResouce() {
        return imageResouce;
    }

    public void setImageResouce(int imageResouce) {
        this.imageResouce = imageResouce;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSpecialtyCode() {
        return specialtyCode;
    }

    public void setSpecialtyCode(String specialtyCode) {
        this.specialtyCode = specialtyCode;
    }

    public boolean isHasDot() {
        return hasDot;
    }

    public void setHasDot(boolean hasDot) {
        this.hasDot = hasDot;
    }
}
