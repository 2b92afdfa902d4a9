/*
 * Declares a parameterless getParkWrapper and a getSubParkWrapper keyed by an int sortId on an
 * abstract Presenter bound to the nested View. The View has one method for ParkWrapperBean and one
 * for SubParkWrapperBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.model.bean.work.SubParkWrapperBean;

public interface GraveAreaContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getParkWrapper();
        public abstract void getSubParkWrapper(int sortId);
    }

    interface View extends BaseView {
        void showParkWrapper(ParkWrapperBean parkWrapper);
        void showSubParkWrapper(SubParkWrapperBean subParkWrapper);
    }
}
