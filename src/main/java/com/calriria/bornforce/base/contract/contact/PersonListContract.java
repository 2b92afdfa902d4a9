/*
 * Has the same shape as SelectPersonContract: a department employee lookup with int and String
 * overloads, answered by a View method that receives a List of ContactSummaryMultiBean.
 */
package com.calriria.bornforce.base.contract.contact;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;

import java.util.List;

public interface PersonListContract {
    interface View extends BaseView {
        void showDeptEmployee(List<ContactSummaryMultiBean> lists);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDeptEmployeeList(int deptId);

        /**
         * String overload of the lookup; Java chooses between the two overloads at compile time
         * from the static type of the argument.
         */
        public abstract void getDeptEmployeeList(String deptId);

    }
}
