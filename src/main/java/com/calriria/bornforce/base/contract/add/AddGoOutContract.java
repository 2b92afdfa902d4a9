package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddGoOutReq;

/**
 * Links a presenter that submits an AddGoOutReq to a view that receives an AddApproveResultBean.
 * Since addGoOut returns void, the result comes back only through addGoOutResult.
 */
public interface AddGoOutContract {
    interface View extends BaseView {
        void addGoOutResult(AddApproveResultBean res);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addGoOut(AddGoOutReq addGoOutReq);
    }
}
