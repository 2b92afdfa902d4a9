/*
 * Pairs an empty abstract Presenter, bound through BasePresenter to the nested View, with an empty
 * View extending BaseView.
 */
package com.calriria.bornforce.base.contract.task;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface TaskContract {

    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
