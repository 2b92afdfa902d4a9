/*
 * Carries a visit confirmation request tied to one appointment: customer name and mobile, a
 * documentaryTime, an acupointNumber, image addresses, budget, intention and a remark. All values
 * are stored as given with no checks. appointmentId is an int that is 0 when never set, so a
 * request built without it still sends a value.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 到访确认
 */
public class ComeSureReq {
    private int appointmentId;
    private String customerName;
    private String mobile;
    private String documentaryTime;
    private String acupointNumber;
    /**
     * Image addresses go in as a list, unlike the comma-joined imageAddr string in TaskDetailBean;
     * the setter stores the list reference rather than a copy.
     */
    private List<String> imageAddr;
    /**
     * budget is text, so any numeric use must parse it first.
     */
    private String budget;
    private String intention;
    private String remark;

    public int getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public List<String> getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(List<String> imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
