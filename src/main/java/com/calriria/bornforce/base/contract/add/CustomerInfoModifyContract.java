package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;

import java.util.List;

/**
 * Contract for saving an edited CustomerInfoBean. On success, the view receives
 * modifyCustomerSuccess with no data, and no failure callback is declared here. The same four
 * dictionaries used for display are returned directly for filling the edit form.
 */
public interface CustomerInfoModifyContract {
    interface View extends BaseView {
        void modifyCustomerSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void modifyCustomer(CustomerInfoBean newData);

        public abstract List<CodeValuePair> getGenderDict();
        public abstract List<CodeValuePair> getCustomerSourceDict();
        public abstract List<CodeValuePair> getRelationDict();
        public abstract List<CodeValuePair> getIdTypeDict();
    }
}
