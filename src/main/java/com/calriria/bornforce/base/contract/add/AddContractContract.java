/*
 * Contract between a presenter that submits an AddContractReq and a view that gets the
 * AddApproveResultBean back. The presenter method returns nothing, so the outcome arrives only
 * through addContractResult.
 */
package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddContractReq;

public interface AddContractContract {
    interface View extends BaseView {
        void addContractResult(AddApproveResultBean res);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addContract(AddContractReq addContractReq);
    }
}
