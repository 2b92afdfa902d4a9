package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddReimbursementReq;

/**
 * Links a presenter that submits an AddReimbursementReq to a view that receives an
 * AddApproveResultBean. The void submit method means the result comes back only through
 * addReimbursementResult.
 */
public interface AddReimbursementContract {
    interface View extends BaseView {
        void addReimbursementResult(AddApproveResultBean res);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addReimbursement(AddReimbursementReq addReimbursementReq);
    }
}
