/*
 * Declares getFollowRecordList on an abstract Presenter bound to the nested View, keyed by an int
 * customerId and an int type with no page argument. The View's method takes a List of
 * FollowRecordBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.FollowRecordBean;

import java.util.List;

public interface FollowRecordTabContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFollowRecordList(int customerId, int type);
    }

    interface View extends BaseView {
        void showFollowRecordList(List<FollowRecordBean> followRecordList);
    }
}
