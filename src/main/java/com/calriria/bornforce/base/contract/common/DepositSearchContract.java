/*
 * Pairs a paged keyword search with a View method that receives the nested type
 * DepositBean.DepositListBean in a List, rather than DepositBean itself, so the View only ever
 * handles the inner list entries.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DepositBean;

import java.util.List;

public interface DepositSearchContract {
    interface View extends BaseView {
        void showDepositList(List<DepositBean.DepositListBean> depositList);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDepositList(String keyword,int currentPage);
    }
}
