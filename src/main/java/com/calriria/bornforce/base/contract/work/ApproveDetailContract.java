/*
 * Declares four operations on an abstract Presenter bound to the nested View, each keyed by a
 * String flowId. The View has one method taking an ApproveDetailBean and two result methods that
 * take no arguments.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

public interface ApproveDetailContract {
    abstract class Presenter extends BasePresenter<View>{

        public abstract void getApproveDetail(String flowId);

        public abstract void revoke(String flowId);

        /**
         * The type parameter is a plain String, so this signature does not limit which values are
         * passed.
         */
        public abstract void approval(String flowId, String type);

        public abstract void getApproveDetailByFlowId(String flowId);
    }

    interface View extends BaseView{

        void showApproveDetail(ApproveDetailBean approveDetail);

        void showRevokeResult();

        void showApprovalResult();

    }
}
