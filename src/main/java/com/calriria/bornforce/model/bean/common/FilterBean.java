/*
 * A filter option with a code, a display value and, through BaseBean, a check flag; it mirrors
 * CodeValuePair in shape but is a separate type.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 筛选项
 */
public class FilterBean extends BaseBean {
    private String code;
    private String value;

    public FilterBean() {
    }

    public FilterBean(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
