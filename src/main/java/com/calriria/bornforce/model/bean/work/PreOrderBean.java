/*
 * Holds the appointments for a queried date, plus one string listing the dates in that month that
 * have appointments. The two parts are set separately, and nothing here checks that they agree.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 按日期查询的预约
 */
public class PreOrderBean {
    /**
     * Splitting is left to callers. For example, a value holding three dates splits on its two
     * commas into three parts.
     */
    private String makeDateList;//当月有预约的日期，逗号分隔
    private List<AppointmentListBean> appointmentList;

    public String getMakeDateList() {
        return makeDateList;
    }

    public void setMakeDateList(String makeDateList) {
        this.makeDateList = makeDateList;
    }

    public List<AppointmentListBean> getAppointmentList() {
        return appointmentList;
    }

    public void setAppointmentList(List<AppointmentListBean> appointmentList) {
        this.appointmentList = appointmentList;
    }

    /**
     * One appointment: an id, the time as text, the customer name, and a phone number stored as
     * tel rather than mobile.
     */
    public static class AppointmentListBean {
        private int appointmentId;
        /**
         * The time is kept as a string; nothing here parses it.
         */
        private String makeTime;
        private String customerName;
        private String tel;

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public String getMakeTime() {
            return makeTime;
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
