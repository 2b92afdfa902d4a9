/*
 * Declares apply taking an int customerId on an abstract Presenter bound to the nested View, whose
 * showApplyResult takes a String.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface CustomerPoolDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void apply(int customerId);
    }

    interface View extends BaseView {
        void showApplyResult(String result);
    }
}
