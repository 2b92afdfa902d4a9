/*
 * Declares getUserInfo, which is answered with a UserInfoBean, and initSystemData. The View also
 * has showIsNewest, which takes a flag and a version string.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

public interface MineContract {

    interface View extends BaseView {

        void showUserInfo(UserInfoBean userBean);

        void showIsNewest(boolean isNewest, String version);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUserInfo();

        public abstract void initSystemData();
    }
}
