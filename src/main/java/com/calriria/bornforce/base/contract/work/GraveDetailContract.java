/*
 * Declares getGraveDetail, keyed by a String graveId, and lock, taking an int type, the graveId
 * and an int sortId, on an abstract Presenter bound to the nested View. The View takes a
 * GraveDetailWrapperBean and has a no-argument showLockResult.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;

public interface GraveDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGraveDetail(String graveId);

        public abstract void lock(int type, String graveId, int sortId);
    }

    interface View extends BaseView {
        void showGraveDetail(GraveDetailWrapperBean graveDetail);

        void showLockResult();
    }
}
