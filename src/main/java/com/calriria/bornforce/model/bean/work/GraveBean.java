/*
 * Holds a single grave record as a plain mutable holder: twelve private fields, each exposed
 * through a matching getter and setter with no validation, defaulting or derived values. Numeric
 * codes such as material, graveState, graveType and graveStyle are stored as raw ints, so their
 * meaning lives wherever they are produced or displayed. Unset ints read as 0 and unset Strings as
 * null.
 */
package com.calriria.bornforce.model.bean.work;

public class GraveBean {

    private int id;
    /**
     * Stored as an int despite its name; GraveDetailWrapperBean.GraveDetailBean keeps subParkName
     * as a String, so values cannot be assigned across the two without conversion.
     */
    private int subParkName;
    private String acupointNumber;
    private String address;
    private String orientation;
    private int material;
    private int graveState;
    private String areaSize;
    private String picture;
    /**
     * The amount is kept as text, not a number, so any sum or comparison needs the caller to parse
     * it and handle null.
     */
    private String totalAmount;
    private int graveType;
    private int graveStyle;

    public int getGraveStyle() {
        return graveStyle;
    }

    public void setGraveStyle(int graveStyle) {
        this.graveStyle = graveStyle;
    }

    public String getAcupointNumber() {
        return acupointNumber;
    }

    public void setAcupointNumber(String acupointNumber) {
        this.acupointNumber = acupointNumber;
    }

    public int getGraveType() {
        return graveType;
    }

    public void setGraveType(int graveType) {
        this.graveType = graveType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getMaterial() {
        return material;
    }

    public void setMaterial(int material) {
        this.material = material;
    }

    public int getGraveState() {
        return graveState;
    }

    public void setGraveState(int graveState) {
        this.graveState = graveState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubParkName() {
        return subParkName;
    }

    public void setSubParkName(int subParkName) {
        this.subParkName = subParkName;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
