/*
 * Has the same shape as CustomerSearchContract: a search request that takes a text query and a
 * current page, answered by a View method that receives a List of CustomerInfoBean.
 */
package com.calriria.bornforce.base.contract.common;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;

import java.util.List;

public interface RelationCustomerContract {

    interface View extends BaseView {
        void showSearchResult(List<CustomerInfoBean> customers);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCustomerSearchList(String content, int currentPage);
    }
}
