/*
 * Holds one data-dictionary entry as a code and its display text, both strings.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 数据字典的一项：code 与显示的值
 */
public class CodeValuePair {
    private String dataCode;
    private String dataValue;

    /**
     * The no-arg constructor leaves both fields null; the two-argument one sets them together.
     */
    public CodeValuePair() {
    }

    public CodeValuePair(String dataCode, String dataValue) {
        this.dataCode = dataCode;
        this.dataValue = dataValue;
    }

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
