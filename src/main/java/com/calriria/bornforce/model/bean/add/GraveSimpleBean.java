/*
 * Describes one grave entry with its id, address, acupoint number, a documentary id and one image
 * address; CustomerDetailResp keeps a list of these.
 */
package com.calriria.bornforce.model.bean.add;

public class GraveSimpleBean {
    /**
     * Both ids are ints, so an entry built without them reports 0 for each, and the String fields
     * report null.
     */
    private int graveId;
    private String address;
    private String acupointNumber;
    private int documentaryId;
    private String imageAddr;

    public int getDocumentaryId() {
        return documentaryId;
    }

    public void setDocumentaryId(int documentaryId) {
        this.documentaryId = documentaryId;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGraveId() {
        return graveId;
    }

    public void setGraveId(int graveId) {
        this.graveId = graveId;
    }
}
