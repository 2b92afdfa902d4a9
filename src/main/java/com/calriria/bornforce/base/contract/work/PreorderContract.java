/*
 * Declares getPerOrderByDate, taking start and end date strings and an int type, on an abstract
 * Presenter bound to the nested View, whose method takes one PreOrderBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.PreOrderBean;

public interface PreorderContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPerOrderByDate(String startDate, String endDate, int type);
    }

    interface View extends BaseView {
        void showPerOrderResult(PreOrderBean preOrder);
    }
}
