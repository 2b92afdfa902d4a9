/*
 * Plain data holder for a customer with an appointment: the appointment id, the customer's name
 * and a mobile number. Each is read and written only through its getter and setter, and no value
 * is checked.
 */
package com.calriria.bornforce.model.bean.work;

/**
 * 预约客户
 */
public class CusPreOrderBean {
    /**
     * An int field, so it holds 0 until set, and an unset id cannot be told apart from an id of 0.
     */
    private int appointmentId;
    private String customerName;
    private String mobile;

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
}
