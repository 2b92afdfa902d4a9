package com.calriria.bornforce.base.contract.add;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.common.CodeValuePair;

import java.util.List;

/**
 * Contract for adding or changing a family member of a customer identified by a long id. Both
 * operations report back through the single operatorResult callback, as a flag and an error
 * message.
 */
public interface CustomerFamilyContract {
    interface View extends BaseView {
        void operatorResult(boolean resp, String msgErr);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void addFamilyInfo(long cusId, String name, String strIdCode, int iRelation, String strTel);
        /**
         * The parameter order differs from addFamilyInfo: here the phone comes before the relation
         * code, so callers must not copy argument lists between them.
         */
        public abstract void modifyFamilyInfo(long cusId, String name, String strIdCode, String strTel, int iRelation);
        public abstract List<CodeValuePair> getRelationDict();
    }
}
