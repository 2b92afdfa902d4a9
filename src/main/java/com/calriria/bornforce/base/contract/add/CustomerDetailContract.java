package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.CustomerDetailResp;

/**
 * Contract for loading one customer by integer id: getCustomerDetail returns nothing, and the
 * CustomerDetailResp reaches the screen through showCustomerDetail.
 */
public interface CustomerDetailContract {

    interface View extends BaseView {
        void showCustomerDetail(CustomerDetailResp resp);
        
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCustomerDetail(int customerId);
    }
}
