/*
 * Declares an empty View and an abstract Presenter bound to it through BasePresenter's type
 * parameter, with no methods on either side.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface AccessoryDetailContract {

    interface View extends BaseView{
    }

    abstract class Presenter extends BasePresenter<View>{

    }
}
