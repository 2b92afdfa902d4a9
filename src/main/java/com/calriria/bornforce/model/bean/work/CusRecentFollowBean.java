/*
 * Holds recently followed-up customers as one list under thisMonth. Each entry is a ThisMonthBean
 * carrying a customer id, a name and a mobile number.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 最近跟进的客户
 */
public class CusRecentFollowBean {
    /**
     * Null until setThisMonth is called. The getter returns this same list object, so a caller
     * that edits it changes this bean's contents.
     */
    private List<ThisMonthBean> thisMonth;

    public List<ThisMonthBean> getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(List<ThisMonthBean> thisMonth) {
        this.thisMonth = thisMonth;
    }

    /**
     * Static nested type, so entries can be created without an enclosing CusRecentFollowBean.
     */
    public static class ThisMonthBean {
        private int customerId;
        private String customerName;
        private String mobile;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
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
}
