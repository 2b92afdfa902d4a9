/*
 * Contract whose presenter builds a task from loose strings and a customer id, and also hands out
 * a dictionary list and user info directly. The addTask outcome arrives only through
 * addTaskResult, as a success flag, an error message and an id.
 */
package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

import java.util.List;

public interface AddCustomerContract {
    interface View extends BaseView {
        void addTaskResult(boolean success, String err_msg, int id);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract List<CodeValuePair> initDataDict();
        public abstract void addTask(String strTitle, String strContent, String strStart_date, String strEnd_date, String strRemark, long lCustomerId);
        public abstract UserInfoBean getUserInfo();
    }
}
