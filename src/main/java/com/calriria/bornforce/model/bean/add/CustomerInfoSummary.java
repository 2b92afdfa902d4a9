/*
 * Pairs one customer's info with a list of FamilyInfoBean entries; both are held by reference and
 * returned as stored, with no copying or null checks.
 */
package com.calriria.bornforce.model.bean.add;

import java.util.List;

public class CustomerInfoSummary {
    private CustomerInfoBean customerInfo;
    private List<FamilyInfoBean> familyList;

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public List<FamilyInfoBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyInfoBean> familyList) {
        this.familyList = familyList;
    }
}
