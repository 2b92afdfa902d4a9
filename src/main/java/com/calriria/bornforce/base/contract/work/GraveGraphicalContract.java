/*
 * Declares three requests on an abstract Presenter bound to the nested View. getParkDetail and
 * getGraveGraphicalData both take an int sortId and a String search, and getGraveDetail takes a
 * String graveId. The View has one method each for ParkDetailBean, GraveGraphicalBean and
 * GraveDetailWrapperBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.model.bean.work.GraveGraphicalBean;
import com.calriria.bornforce.model.bean.work.ParkDetailBean;

public interface GraveGraphicalContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getParkDetail(int sortId, String search);

        public abstract void getGraveGraphicalData(int sortId, String search);

        public abstract void getGraveDetail(String graveId);
    }

    interface View extends BaseView {
        void showParkDetail(ParkDetailBean parkDetail);

        void showGraveGraphicalData(GraveGraphicalBean graveGraphicalData);

        void showGraveDetail(GraveDetailWrapperBean graveDetail);
    }
}
