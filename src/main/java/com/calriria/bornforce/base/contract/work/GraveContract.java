/*
 * Declares a parameterless getParkList on an abstract Presenter bound to the nested View, whose
 * method takes a ParkWrapperBean, the same type GraveAreaContract uses.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;

public interface GraveContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getParkList();
    }

    interface View extends BaseView {
        void showParkList(ParkWrapperBean parkList);
    }
}
