package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddUseCarReq;

/**
 * Links a presenter that takes an AddUseCarReq to a view that receives an AddApproveResultBean.
 * Since addUseCar returns void, the outcome is delivered only through addUseCarResult.
 */
public interface AddUseCarContract {
    interface View extends BaseView {
        void addUseCarResult(AddApproveResultBean res);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addUseCar(AddUseCarReq addUseCarReq);
    }
}
