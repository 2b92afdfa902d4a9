/*
 * Pairs a paged staff search, which takes a text query and a current page, with a View method that
 * receives a List of EmployeeBean.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;

import java.util.List;

public interface StaffSearchContract {

    interface View extends BaseView {
        void showSearchResult(List<EmployeeBean> employees);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getStaffSearchList(String content,int currentPage);
    }
}
