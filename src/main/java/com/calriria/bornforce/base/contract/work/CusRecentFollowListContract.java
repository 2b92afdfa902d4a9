/*
 * Declares getCusRecentFollow taking an int month on an abstract Presenter bound to the nested
 * View; the View takes a List of the nested CusRecentFollowBean.ThisMonthBean type.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.CusRecentFollowBean;

import java.util.List;

public interface CusRecentFollowListContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCusRecentFollow(int month);
    }

    interface View extends BaseView {
        void showCusRecentFollow(List<CusRecentFollowBean.ThisMonthBean> recentFollowList);
    }
}
