/*
 * Declares a parameterless getUserInfo on an abstract Presenter bound to the nested View, whose
 * showUserInfo takes a UserInfoBean from the common bean package.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

public interface WorkContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo();
    }

    interface View extends BaseView {
        void showUserInfo(UserInfoBean userInfoBean);
    }
}
