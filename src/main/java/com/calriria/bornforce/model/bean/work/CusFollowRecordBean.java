/*
 * Holds one follow-up record with the same five fields as FollowRecordBean, without that class's
 * customer name, sales name and isOpen flag.
 */
package com.calriria.bornforce.model.bean.work;

public class CusFollowRecordBean {


    /**
     * documentaryId : 5
     * acupointNumber : 3
     * remark : 25
     * documentaryType : 21
     */

    private String documentaryTime;
    /**
     * documentaryId is an int and reads 0 until set.
     */
    private int documentaryId;
    /**
     * acupointNumber and documentaryType are Strings even where the sample values are numbers, so
     * compare them with equals, not with == or as ints.
     */
    private String acupointNumber;
    private String remark;
    private String documentaryType;

    public String getDocumentaryTime() {
        return documentaryTime;
    }

    public void setDocumentaryTime(String documentaryTime) {
        this.documentaryTime = documentaryTime;
    }

    public int getDocumentaryId() {
        return documentaryId;
    }

    public void setDocumentaryId(int documentaryId) {
        this.documentaryId = documentaryId;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDocumentaryType() {
        return documentaryType;
    }

    public void setDocumentaryType(String documentaryType) {
        this.documentaryType = documentaryType;
    }
}
