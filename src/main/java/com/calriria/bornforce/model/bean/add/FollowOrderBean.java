/*
 * Holds one follow-up record: a type code, the customer's and salesperson's names, a time string,
 * an acupoint number, one image address and a remark.
 */
package com.calriria.bornforce.model.bean.add;

public class FollowOrderBean {
    /**
     * Only the type is a primitive and reads 0 when unset; every other field stays null until set.
     */
    private int documentaryType;
    private String customerName;
    private String documentaryTime;
    private String acupointNumber;
    /**
     * Held as a single String here, while AddFollowOrderReq carries image addresses as a List and
     * identifies the customer and salesman by id rather than by name.
     */
    private String imageAddr;
    private String remark ;
    private String salesName;

    public int getDocumentaryType() {
        return documentaryType;
    }

    public void setDocumentaryType(int documentaryType) {
        this.documentaryType = documentaryType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDocumentaryTime() {
        return documentaryTime;
    }

    public void setDocumentaryTime(String documentaryTime) {
        this.documentaryTime = documentaryTime;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }
}
