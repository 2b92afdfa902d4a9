/*
 * Declares a paged getGraveList, filtered by an int sortId and a String keyword, on an abstract
 * Presenter bound to the nested View, whose method takes a List of GraveBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.GraveBean;

import java.util.List;

public interface GraveListContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGraveList(int sortId, String keyword, int page);
    }

    interface View extends BaseView {
        void showGraveList(List<GraveBean> graveList);
    }
}
