/*
 * Pairs a view type with a presenter bound to it, and neither declares any operation.
 */
package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;

public interface AddApproveContract {
    interface View extends BaseView {

    }
    abstract class Presenter extends BasePresenter<View> {

    }
}
