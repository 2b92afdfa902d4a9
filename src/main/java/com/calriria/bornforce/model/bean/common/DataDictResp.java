/*
 * Groups one dictionary's options: dataType names the dictionary as an int and dataObj lists its
 * code/value pairs, so a code is shown by finding the pair whose dataCode matches and reading its
 * dataValue.
 */
package com.calriria.bornforce.model.bean.common;

import java.util.List;

/**
 * 数据字典：一种类型（SystemEnum.EnumType 的值）和它的全部选项
 */
public class DataDictResp {
    private int dataType;
    private List<CodeValuePair> dataObj;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<CodeValuePair> getDataObj() {
        return dataObj;
    }

    public void setDataObj(List<CodeValuePair> dataObj) {
        this.dataObj = dataObj;
    }
}
