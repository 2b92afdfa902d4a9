/*
 * Declares two paged list requests with identical type, subtype and page parameters on an abstract
 * Presenter bound to the nested View. The View declares only one list method, which takes a List
 * of ApproveListBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ApproveListBean;

import java.util.List;

public interface ApproveListContract {
    abstract class Presenter extends BasePresenter<View>{

        public abstract void getMyApplyList(String type, String subtype, int page);

        public abstract void getMyCopyList(String type, String subtype, int page);
    }

    interface View extends BaseView{
        void showApproveList(List<ApproveListBean> approveList);
    }
}
