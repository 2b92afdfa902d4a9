/*
 * Declares addBuryProgress taking one AddBuryProgressReq on an abstract Presenter bound to the
 * nested View; the View's showBuryProgress takes no arguments.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.AddBuryProgressReq;

public interface AddBuryProgressContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void addBuryProgress(AddBuryProgressReq progressReq);
    }

    interface View extends BaseView {
        void showBuryProgress();
    }
}
