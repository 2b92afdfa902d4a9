/*
 * Holds the registration result: an account id and a list of companies to choose from. Each
 * company extends BaseBean, so it carries a check flag for marking a pick in a list.
 */
package com.calriria.bornforce.model.bean.common;

import java.util.List;

/**
 * 注册返回：账号ID和可选的公司
 */
public class RegisterResp {
    private int accountId;
    private List<CompanyBean> companyList;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public List<CompanyBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyBean> companyList) {
        this.companyList = companyList;
    }

    /**
     * Company id and name only; the check flag comes from BaseBean and starts false.
     */
    public static class CompanyBean extends BaseBean {
        private int companyId;
        private String companyName;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
