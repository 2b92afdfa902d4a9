/*
 * Declares a paged getCusFollowRecord keyed by an int customerId on an abstract Presenter bound to
 * the nested View, whose single method takes a List of CusFollowRecordBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.CusFollowRecordBean;

import java.util.List;

public interface CusFollowRecordContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCusFollowRecord(int customerId, int page);
    }

    interface View extends BaseView {
        void showCusFollowRecord(List<CusFollowRecordBean> followRecordList);
    }
}
