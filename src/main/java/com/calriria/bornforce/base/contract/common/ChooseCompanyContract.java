/*
 * Declares one Presenter request, chooseCompany, which takes a user id and an employee id, and one
 * View callback, chooseResult, which takes no arguments and so returns no data to the View.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface ChooseCompanyContract {


    interface View extends BaseView {
        void chooseResult();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void chooseCompany(int userId, int empId);
    }
}
