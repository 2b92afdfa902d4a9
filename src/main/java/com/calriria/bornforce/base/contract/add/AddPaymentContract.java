package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddPaymentReq;

/**
 * Links a presenter that takes an AddPaymentReq to a view that receives an AddApproveResultBean.
 * Because addPayment returns nothing, the outcome reaches the view only through addPaymentResult.
 */
public interface AddPaymentContract {
    interface View extends BaseView {
        void addPaymentResult(AddApproveResultBean res);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addPayment(AddPaymentReq addPaymentReq);
    }
}
