package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;

/**
 * Contract for showing one pre-order by id and for releasing it to the customer pool. The two void
 * presenter calls report through separate view callbacks; the release callback carries no data.
 */
public interface PreOrderDetailContract {

    interface View extends BaseView {
        void showPreOrderDetail(PreOrderDetailBean resp);
        void showReleaseResult();
        
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPreOrderDetail(int preOrderId);
        public abstract void releaseToCusPool(int preOrderId);

    }
}
