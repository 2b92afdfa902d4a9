/*
 * Wraps a dictionary pair with a select flag for a single-choice dialog; the flag starts false,
 * and keeping only one item selected is left to whoever sets the flags.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 单选弹窗的一项
 */
public class SelectBean {
    private CodeValuePair codeValuePair;
    private boolean select;

    public CodeValuePair getCodeValuePair() {
        return codeValuePair;
    }

    public void setCodeValuePair(CodeValuePair codeValuePair) {
        this.codeValuePair = codeValuePair;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
