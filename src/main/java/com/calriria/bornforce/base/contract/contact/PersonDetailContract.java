/*
 * Declares person requests that load details by id, delete a person, reset their password and
 * forbid login. The loaded EmployeeBean goes to showPersonDetail, and the other operations report
 * through operatorSuccess.
 */
package com.calriria.bornforce.base.contract.contact;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;

import java.util.List;

public interface PersonDetailContract {
    interface View extends BaseView {
        void showPersonDetail(EmployeeBean employeeBean);

        /**
         * A single callback with no arguments, shared by several operations, so it does not say
         * which one finished.
         */
        void operatorSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPersonDetail(int personId);

        /**
         * The only Presenter method here that returns a value, so its list is handed back to the
         * caller directly rather than through the View.
         */
        public abstract List<CodeValuePair> getGenderEnum();

        public abstract void deletePerson(int personId);

        public abstract void resetPersonPwd(int personId);

        public abstract void forbidLogin();
    }
}
