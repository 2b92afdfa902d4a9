/*
 * Declares changePreOrder, taking an int id plus date, time and remark strings, on an abstract
 * Presenter bound to the nested View, whose showChangeResult takes a String.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface PreorderChangeContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void changePreOrder(int preOrderId, String visitDate, String visitTime, String remark);
    }

    interface View extends BaseView {
        void showChangeResult(String result);
    }
}
