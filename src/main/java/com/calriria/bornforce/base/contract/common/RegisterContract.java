/*
 * Declares three Presenter requests: register, getCaptcha and getCompany, the last two taking a
 * mobile number. The View gets back a flag and message for the captcha, a RegisterResp for
 * registration and for the company lookup, and a separate error callback with no arguments.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.RegisterResp;

public interface RegisterContract {

    interface View extends BaseView {
        void getCaptchaResult(boolean ifSuccess, String msg);

        void registerResult(RegisterResp response);

        void error();

        void companyResult(RegisterResp result);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * All six parameters are Strings, so the compiler cannot catch swapped arguments, and
         * callers must keep this order: captcha, user name, mobile, password, repeated password,
         * code.
         */
        public abstract void register(String captcha, String userName, String mobile, String password, String rePassword, String code);

        public abstract void getCaptcha(String mobile);

        public abstract void getCompany(String mobile);
    }
}
