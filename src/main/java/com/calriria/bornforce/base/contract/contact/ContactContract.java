/*
 * Declares two Presenter requests, getContactList with no arguments and queryContact with a query
 * string. The View exposes only one method, showContractList, which receives a List of
 * ContactSummaryMultiBean.
 */
package com.calriria.bornforce.base.contract.contact;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;

import java.util.List;

public interface ContactContract {

    interface View extends BaseView {
        void showContractList(List<ContactSummaryMultiBean> lists);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getContactList();

        public abstract void queryContact(String queryStr);
    }
}
