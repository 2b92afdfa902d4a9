/*
 * Declares loadUserInfo, answered by showUserInfo with a UserInfoBean, and modifyHead, which takes
 * a head URL string and is answered by modifyHeadResult with a success flag.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

public interface UserInfoContract {
    interface View extends BaseView {
        void showUserInfo(UserInfoBean userInfo);

        void modifyHeadResult(boolean ifSuccess);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadUserInfo();


        public abstract void modifyHead(String headUrl);
    }
}
