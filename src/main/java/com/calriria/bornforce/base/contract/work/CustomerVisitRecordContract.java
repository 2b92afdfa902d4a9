/*
 * Declares comeSure taking a single ComeSureReq on an abstract Presenter bound to the nested View;
 * the View's showComeSureResult takes an int rather than a bean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ComeSureReq;

public interface CustomerVisitRecordContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void comeSure(ComeSureReq comeSureReq);
    }

    interface View extends BaseView {
        void showComeSureResult(int result);
    }
}
