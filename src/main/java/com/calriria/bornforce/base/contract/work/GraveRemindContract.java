/*
 * Declares getGraveRemind keyed by an int sortId on an abstract Presenter bound to the nested
 * View, whose method takes a single GraveRemindBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.GraveRemindBean;

public interface GraveRemindContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGraveRemind(int sortId);
    }

    interface View extends BaseView {
        void showGraveRemindResult(GraveRemindBean graveRemind);
    }
}
