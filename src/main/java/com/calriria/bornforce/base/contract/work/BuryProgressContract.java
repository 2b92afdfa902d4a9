/*
 * Declares two operations on an abstract Presenter bound to the nested View: a paged fetch keyed
 * by a String graveId and a delete keyed by an int id. The View takes a BuryProgressBean and has a
 * no-argument showDelResult.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.BuryProgressBean;

public interface BuryProgressContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getBuryProgress(String graveId, int page);

        public abstract void delBuryProgress(int id);
    }

    interface View extends BaseView {
        void showBuryProgress(BuryProgressBean buryProgressBean);

        void showDelResult();
    }
}
