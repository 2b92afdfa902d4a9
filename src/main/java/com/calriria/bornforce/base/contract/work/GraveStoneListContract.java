/*
 * Declares a paged getGraveStoneList keyed by an int customerId on an abstract Presenter bound to
 * the nested View, whose method takes a List of GraveStoneBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.GraveStoneBean;

import java.util.List;

public interface GraveStoneListContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGraveStoneList(int customerId, int page);
    }

    interface View extends BaseView {
        void showGraveStoneList(List<GraveStoneBean> graveStoneList);
    }
}
