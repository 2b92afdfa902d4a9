/*
 * Declares a single parameterless getRecentFollow on an abstract Presenter bound to the nested
 * View, which adds nothing to BaseView.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface CustomerManagerType1Contract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRecentFollow();
    }

    interface View extends BaseView {

    }
}
