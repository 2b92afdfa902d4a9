/*
 * Declares a three-step password recovery interface. The Presenter can check a mobile number,
 * request a captcha for it, and reset the password with a captcha, a password and a confirmation.
 * Each step is matched by a View success callback that takes no arguments, and no failure
 * callbacks are declared here.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface ForgetPasswordContract {

    interface View extends BaseView {

        void getCaptchaSuccess();

        void checkMobileSuccess();

        void resetPasswordSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void checkMobile(String mobile);

        public abstract void getCaptcha(String mobile);

        public abstract void resetPassword(String captcha, String password, String confirmPassword);
    }
}
