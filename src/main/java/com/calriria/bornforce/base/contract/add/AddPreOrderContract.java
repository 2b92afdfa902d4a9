package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

/**
 * Contract whose presenter submits a PreOrderDetailBean and returns the current UserInfoBean
 * directly. On success, the view gets only the new pre-order's integer id through
 * addPreOrderSuccess; no failure callback is declared here.
 */
public interface AddPreOrderContract {
    interface View extends BaseView {
        void addPreOrderSuccess(int preOrderId);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void addPreOrder(PreOrderDetailBean preOrderBean);

        public abstract UserInfoBean loadUserInfo();
    }
}
