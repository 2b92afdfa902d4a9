/*
 * Groups the parts of a customer's details: the customer's info, the deal info held in the nested
 * DealInfoBean, and a list of GraveSimpleBean entries named documentaryList. Each part is set and
 * read as a whole through its accessors.
 */
package com.calriria.bornforce.model.bean.add;

import java.util.List;

public class CustomerDetailResp {
   private CustomerInfoBean customerInfo;
   private DealInfoBean dealInfo;
   private List<GraveSimpleBean> documentaryList;

    public DealInfoBean getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(DealInfoBean dealInfo) {
        this.dealInfo = dealInfo;
    }

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public List<GraveSimpleBean> getDocumentaryList() {
        return documentaryList;
    }

    public void setDocumentaryList(List<GraveSimpleBean> documentaryList) {
        this.documentaryList = documentaryList;
    }

    /**
     * Declared as an inner class without static, so every instance is tied to an enclosing
     * CustomerDetailResp and must be created as outer.new DealInfoBean(). Its four fields are all
     * Strings and default to null until set.
     */
    public class DealInfoBean{
        private String contractNo;
        private String feeBackOrderNo;
        private String grave;
        private String orderNo ;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getGrave() {
            return grave;
        }

        public void setGrave(String grave) {
            this.grave = grave;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getFeeBackOrderNo() {
            return feeBackOrderNo;
        }

        public void setFeeBackOrderNo(String feeBackOrderNo) {
            this.feeBackOrderNo = feeBackOrderNo;
        }
    }

}
