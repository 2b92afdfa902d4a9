/*
 * Holds one appointment's details: customer name and phone, the customer's demand, the scheduled
 * date and time, the appointment id and state, the receptionist's account id and name, and change
 * information made of a date, a time and an explanation. The accessors store and return values
 * unchanged.
 */
package com.calriria.bornforce.model.bean.add;

public class PreOrderDetailBean {

    /**
     * Change time and change date are separate Strings, as makeDate and makeTime are, so a full
     * moment needs both halves; no parsing or format check happens here.
     */
    private String changeTime;
    private String customerName;
    private String customDemand;
    private String makeDate;
    private String makeTime;
    private String tel;
    private int appointmentId;

    /**
     * The state is a bare int code whose meanings are not defined in this class; an unset state
     * reads as 0, the same as a 0 set explicitly.
     */
    private int state;
    private String changeDate;
    /**
     * The account id and name are set independently, so nothing here keeps them consistent with
     * each other.
     */
    private int receptionistAccountId;
    private String receptionistAccountName;
    private String changeExplain;

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getCustomDemand() {
        return customDemand;
    }

    public void setCustomDemand(String customDemand) {
        this.customDemand = customDemand;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getReceptionistAccountName() {
        return receptionistAccountName;
    }

    public void setReceptionistAccountName(String receptionistAccountName) {
        this.receptionistAccountName = receptionistAccountName;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getChangeExplain() {
        return changeExplain;
    }

    public void setChangeExplain(String changeExplain) {
        this.changeExplain = changeExplain;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMakeDate() {
        return makeDate;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public int getReceptionistAccountId() {
        return receptionistAccountId;
    }

    public void setReceptionistAccountId(int receptionistAccountId) {
        this.receptionistAccountId = receptionistAccountId;
    }
}
