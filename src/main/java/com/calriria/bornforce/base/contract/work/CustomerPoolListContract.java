/*
 * Declares a paged getCustomerPoolList, filtered by a String keyword and an int stage, on an
 * abstract Presenter bound to the nested View, whose method takes a List of CustomerPoolBean.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;

import java.util.List;

public interface CustomerPoolListContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCustomerPoolList(String keyword, int stage, int page);
    }

    interface View extends BaseView {
        void showCustomerPoolList(List<CustomerPoolBean> customerPoolList);
    }
}
