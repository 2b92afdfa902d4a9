/*
 * Describes a grave with an id, acupoint number, address, a type code, and a selected flag that
 * defaults to false.
 */
package com.calriria.bornforce.model.bean.add;

public class RelativeGraveBean {
    private int graveId;
    private String acupointNumber;
    /**
     * The accessors are isSelect() and setSelect(), so JavaBeans introspection sees a property
     * named select rather than isSelect.
     */
    private boolean isSelect;
    private String address;
    private int graveType;

    public int getGraveType() {
        return graveType;
    }

    public void setGraveType(int graveType) {
        this.graveType = graveType;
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

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
