/*
 * Holds a customer's name and mobile together with a list of family members. Each family member
 * has their own name and mobile number.
 */
package com.calriria.bornforce.model.bean.work;

import java.util.List;

/**
 * 墓位到期提醒：购墓客户和家属
 */
public class GraveRemindBean {
    private String customerName;
    private String mobile;
    /**
     * Null until set. Callers must handle a missing list as well as an empty one.
     */
    private List<FamilyListBean> familyList;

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

    public List<FamilyListBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyListBean> familyList) {
        this.familyList = familyList;
    }

    /**
     * Static nested entry for one family member. Its mobile belongs to that relative and is
     * separate from the outer bean's mobile field.
     */
    public static class FamilyListBean {
        private String familyName;
        private String mobile;

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
