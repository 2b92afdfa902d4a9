package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.add.CustomerInfoSummary;
import com.calriria.bornforce.model.bean.common.CodeValuePair;

import java.util.List;

/**
 * Contract for loading a customer summary by integer id, which comes back through
 * showCustomerInfo. The presenter also returns four CodeValuePair dictionaries directly, for
 * gender, customer source, relation and id type, so that coded fields can be shown as labels.
 */
public interface CustomerInfoContract {
    interface View extends BaseView {
        void showCustomerInfo(CustomerInfoSummary data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCustomerInfo(int customerId);

        public abstract List<CodeValuePair> getGenderDict();
        public abstract List<CodeValuePair> getCustomerSourceDict();
        public abstract List<CodeValuePair> getRelationDict();
        public abstract List<CodeValuePair> getIdTypeDict();
    }
}
