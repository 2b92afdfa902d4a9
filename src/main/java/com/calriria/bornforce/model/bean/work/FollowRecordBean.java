/*
 * Holds one follow-up record: the five fields of CusFollowRecordBean plus a customer name, a sales
 * name and an isOpen flag that starts false.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 跟进记录
 */
public class FollowRecordBean {
    /**
     * An int, so it reads 0 until set.
     */
    private int documentaryId;
    private String acupointNumber;
    private String remark;
    /**
     * documentaryType and acupointNumber are Strings; compare them with equals, not ==.
     */
    private String documentaryType;
    private String documentaryTime;
    private String customerName;
    private String salesName;
    /**
     * The field is isOpen but the accessors are isOpen() and setOpen(), so bean-property tools see
     * a property named open, while field-based mappers use isOpen.
     */
    private boolean isOpen;

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Writes the field directly; nothing else changes when the flag flips.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
