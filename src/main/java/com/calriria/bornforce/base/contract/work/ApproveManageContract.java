/*
 * Declares a parameterless getApproveCount on an abstract Presenter bound to the nested View, and
 * a View method that takes a single ApproveCountBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ApproveCountBean;

public interface ApproveManageContract {
    abstract class Presenter extends BasePresenter<View>{

        /**
         * 获取审批管理-待审批的数量
         */
        public abstract void getApproveCount();
    }

    interface View extends BaseView{
        void showApproveCountResult(ApproveCountBean approveCountBean);
    }
}
