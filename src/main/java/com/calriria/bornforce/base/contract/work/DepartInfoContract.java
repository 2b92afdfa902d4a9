/*
 * Declares a paged getDepartInfoList taking an int id and a String keyword on an abstract
 * Presenter bound to the nested View, whose method takes a List of DepartInfoBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.DepartInfoBean;

import java.util.List;

public interface DepartInfoContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDepartInfoList(int id, String keyword, int page);
    }

    interface View extends BaseView {
        void showDepartInfoResult(List<DepartInfoBean> departInfoList);
    }
}
