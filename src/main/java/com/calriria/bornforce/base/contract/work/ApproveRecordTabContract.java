/*
 * Declares a paged getMyApprovalList, filtered by type, subtype and status strings, on an abstract
 * Presenter bound to the nested View, whose method takes a List of ApproveListBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ApproveListBean;

import java.util.List;

public interface ApproveRecordTabContract {
    abstract class Presenter extends BasePresenter<View>{

        public abstract void getMyApprovalList(String type, String subtype, String status, int page);
    }

    interface View extends BaseView{
        void showApproveList(List<ApproveListBean> approveList);
    }
}
