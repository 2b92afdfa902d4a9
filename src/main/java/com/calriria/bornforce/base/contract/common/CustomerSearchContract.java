/*
 * Pairs a paged search request, which takes a text query and a current page number, with a View
 * method that receives a List of CustomerInfoBean. The abstract Presenter is typed on this
 * contract's own nested View.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;

import java.util.List;

public interface CustomerSearchContract {

    interface View extends BaseView {
        void showSearchResult(List<CustomerInfoBean> customers);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCustomerSearchList(String content, int currentPage);
    }
}
