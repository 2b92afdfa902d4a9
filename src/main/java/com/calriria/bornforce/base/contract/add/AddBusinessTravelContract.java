/*
 * Links a presenter that takes an AddBusinessTravelReq through addBusinessTravel to a view that
 * receives the resulting AddApproveResultBean. The submit call returns void, so the view learns
 * the outcome only through addBusinessTravelResult.
 */
package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.AddApproveResultBean;
import com.calriria.bornforce.model.bean.add.AddBusinessTravelReq;

public interface AddBusinessTravelContract {
    interface View extends BaseView {
        void addBusinessTravelResult(AddApproveResultBean res);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addBusinessTravel(AddBusinessTravelReq addBusinessTravelReq);
    }
}
