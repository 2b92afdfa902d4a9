/*
 * Declares getCustomer on an abstract Presenter bound to the nested View, whose method takes a
 * List of CustomerInfoBean from the add bean package.
 */
package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;

import java.util.List;

public interface CusTypeListContract {

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Both parameters are ints, ordered page then type, so swapping them still compiles.
         */
        public abstract void getCustomer(int page, int type);
    }

    interface View extends BaseView {
        void showCustomer(List<CustomerInfoBean> customerList);
    }
}
