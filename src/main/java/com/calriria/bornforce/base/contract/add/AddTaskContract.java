package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddTaskReq;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

/**
 * Contract whose presenter submits an AddTaskReq and also returns the user info directly. The task
 * outcome returns only through addTaskResult, as a success flag and a message rather than a result
 * bean.
 */
public interface AddTaskContract {
    interface View extends BaseView {
        void addTaskResult(boolean success, String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addTask(AddTaskReq addTaskReq);

        public abstract UserInfoBean loadUserInfo();


    }
}
