/*
 * Declares two Presenter requests: checkPassword, which takes the old password, and resetPassword,
 * which takes the new one. Each has a matching View success callback with no arguments.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface ChangePwdContract {

    interface View extends BaseView {

        void checkPasswordSuccess();

        void resetPasswordSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void checkPassword(String oldPassword);

        public abstract void resetPassword(String newPassword);
    }
}
