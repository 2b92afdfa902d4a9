/*
 * Declares getDepositDetail keyed by an int id on an abstract Presenter bound to the nested View,
 * whose method takes a single DepositDetailBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DepositDetailBean;

public interface DepositDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDepositDetail(int id);
    }

    interface View extends BaseView {
        void showDepositDetail(DepositDetailBean depositDetail);
    }
}
