/*
 * Declares an empty View and an abstract Presenter typed on it, with no methods.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface MyTaskContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
