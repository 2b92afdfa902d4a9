/*
 * Carries the inputs for adding a follow-up record: customer, grave and salesman ids, a type code,
 * a time string, an acupoint number, image addresses and a remark. Each is exposed by a getter and
 * setter with no validation.
 */
package com.calriria.bornforce.model.bean.add;

import java.util.List;

public class AddFollowOrderReq {
    /**
     * The ids and the type are primitives, so an unset one reads as 0 rather than null.
     */
    private int customerId;
    private int documentaryType;
    private String documentaryTime;
    private int graveId;
    private String acupointNumber;
    private List<String> imageAddr;
    private String remark ;
    private int salesManId ;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getDocumentaryType() {
        return documentaryType;
    }

    public void setDocumentaryType(int documentaryType) {
        this.documentaryType = documentaryType;
    }

    public String getDocumentaryTime() {
        return documentaryTime;
    }

    public void setDocumentaryTime(String documentaryTime) {
        this.documentaryTime = documentaryTime;
    }

    public int getGraveId() {
        return graveId;
    }

    public void setGraveId(int graveId) {
        this.graveId = graveId;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    /**
     * Returns the stored list itself, and the setter keeps the caller's reference, so later
     * changes to that list show up in this request.
     */
    public List<String> getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(List<String> imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSalesManId() {
        return salesManId;
    }

    public void setSalesManId(int salesManId) {
        this.salesManId = salesManId;
    }
}
