/*
 * Base for list items that carry a check flag, false until set.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 可勾选的列表项
 */
public class BaseBean {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
