/*
 * Declares a paged getTendingRecord keyed by a String userId on an abstract Presenter bound to the
 * nested View, whose method takes one TendingRecordBean rather than a list.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.TendingRecordBean;

public interface TendingRecordContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getTendingRecord(String userId, int page);
    }

    interface View extends BaseView {
        void showTendingRecord(TendingRecordBean tendingRecord);
    }
}
