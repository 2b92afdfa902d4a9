/*
 * Declares a login request that takes a user name and a password, plus an autoLogin request with
 * no arguments. Both share one View callback, which reports a success flag and a message.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void loginResult(boolean ifSuccess, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(String userName, String passWord);

        public abstract void autoLogin();
    }
}
