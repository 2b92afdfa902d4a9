/*
 * Declares a paged, keyword-filtered getDepositList on an abstract Presenter bound to the nested
 * View. Its method takes a List of DepositBean.DepositListBean, a different nested type from the
 * one DepositContract uses.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DepositBean;

import java.util.List;

public interface DepositListContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDepositList(String keyword, int page);
    }

    interface View extends BaseView {
        void showDepositList(List<DepositBean.DepositListBean> depositList);
    }
}
