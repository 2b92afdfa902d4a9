/*
 * Declares an employee lookup by department, answered by a View method that receives a List of
 * ContactSummaryMultiBean. The department id can be given either as an int or as a String through
 * two overloads.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;

import java.util.List;

public interface SelectPersonContract {
    interface View extends BaseView {
        void showDeptEmployee(List<ContactSummaryMultiBean> lists);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDeptEmployeeList(int deptId);

        /**
         * Overload that takes the department id as a String. Java picks the overload at compile
         * time from the static type of the argument.
         */
        public abstract void getDeptEmployeeList(String deptId);

    }
}
