/*
 * Declares a doLogout request and a logoutSuccess View callback, neither of which takes any
 * arguments.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface SettingContract {
    interface View extends BaseView {
        void logoutSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void doLogout();
    }
}
