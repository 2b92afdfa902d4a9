/*
 * Pairs an empty abstract Presenter, typed to the nested View through BasePresenter, with a View
 * that adds nothing to BaseView.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface CustomerContract {

    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
