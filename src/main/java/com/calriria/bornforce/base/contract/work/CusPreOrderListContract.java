package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;

import java.util.List;

public interface CusPreOrderListContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes only the page number; the appointment list is not filtered by customer.
         */
        public abstract void getCusPreOrder(int page);
    }

    interface View extends BaseView {
        void showCusPreOrder(List<CusPreOrderBean> preOrderList);
    }
}
