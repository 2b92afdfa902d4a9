/*
 * Links a presenter that submits an AddCommonApproveReq to a view that receives an
 * AddApproveResultBean. Because addCommonApprove returns void, the result reaches the screen only
 * through addCommonApproveResult.
 */
package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddCommonApproveReq;

public interface AddCommonApproveContract {
    interface View extends BaseView{
        void addCommonApproveResult(AddApproveResultBean addApproveResultBean);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void addCommonApprove(AddCommonApproveReq addCommonApproveReq);
    }
}
