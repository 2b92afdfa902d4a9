package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddLeaveReq;

/**
 * Contract between a presenter that submits an AddLeaveReq and a view that is given an
 * AddApproveResultBean. The void submit call means the outcome arrives only through
 * addLeaveResult.
 */
public interface AddLeaveContract {
    interface View extends BaseView{
        void addLeaveResult(AddApproveResultBean addApproveResultBean);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void addLeave(AddLeaveReq addLeaveReq);
    }
}
