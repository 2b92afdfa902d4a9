package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddFollowOrderReq;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

import java.util.List;

/**
 * Contract whose presenter submits an AddFollowOrderReq, while returning a CodeValuePair
 * dictionary and the user info synchronously for filling the form. The result of the void submit
 * call reaches the view only through addFollowOrderResult, as a flag plus message.
 */
public interface AddFollowOrderContract {
    interface View extends BaseView {
        /**
         * Carries only a success flag and an error message; unlike other contracts, no result bean
         * is passed back.
         */
        void addFollowOrderResult(boolean success, String err_msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract List<CodeValuePair> getDataDict();
        public abstract UserInfoBean getUserInfo();
        public abstract void addFollowOrder(AddFollowOrderReq followOrderBean);
    }
}
