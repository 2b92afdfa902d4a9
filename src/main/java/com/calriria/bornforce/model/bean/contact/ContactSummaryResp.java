/*
 * Response model for the contact list. It extends RespBaseBean with one respData object that pairs
 * an EmployeeBean under adminInfo with a list of DeptBean entries under resultList.
 */
package com.calriria.bornforce.model.bean.contact;

import com.calriria.bornforce.model.bean.RespBaseBean;

import java.util.List;

/**
 * CRM获取通讯录
 */
public class ContactSummaryResp extends RespBaseBean {

    private RespData respData;

    public RespData getRespData() {
        return respData;
    }

    public void setRespData(RespData respData) {
        this.respData = respData;
    }



    /**
     * A non-static inner class, so each instance belongs to an enclosing ContactSummaryResp;
     * building one by hand needs an outer instance, as in resp.new RespData().
     */
    public class RespData {
        /**
         * adminFlag : 1
         * approvalExcepotion : 1
         * departName : 销售员集团
         * employeeId : 10002
         * employeeName : 销售员B
         * permissionCommission : 1
         * permissionConfiguration : 1
         * permissionCustomer : 1
         * permissionDeceasedInfo : 1
         * permissionDepart : 1
         * permissionDeposit : 1
         * permissionEmployee : 1
         * permissionIncome : 1
         * permissionRack : 1
         * permissionTreasurerInfo : 1
         * permissionUserTask : 1
         */

        private EmployeeBean adminInfo;

        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<DeptBean> resultList;

        public EmployeeBean getAdminInfo() {
            return adminInfo;
        }

        public void setAdminInfo(EmployeeBean adminInfo) {
            this.adminInfo = adminInfo;
        }

        public List<DeptBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<DeptBean> resultList) {
            this.resultList = resultList;
        }

    }
}
