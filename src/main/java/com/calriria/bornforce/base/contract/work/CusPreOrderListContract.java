package com.calriria.bornforce.base.contract.work;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;

import java.util.List;

public interface CusPreOrderListContract {

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes no page argument, unlike the follow-record request for the same customerId.
         */
        public abstract void getCusPreOrder(int customerId);
    }

    interface View extends BaseView {
        void showCusPreOrder(List<CusPreOrderBean> preOrderList);
    }
}
