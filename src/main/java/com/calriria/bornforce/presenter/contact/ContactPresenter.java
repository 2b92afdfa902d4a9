/*
 * Loads the contact summary and turns it into one flat list for the view: each department becomes
 * an entry, followed by a single entry for the admin. The request runs on the io scheduler, and
 * the list is built and shown on the main thread.
 */
package com.calriria.bornforce.presenter.contact;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.contact.ContactContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.contact.ContactSummaryMultiBean;
import com.calriria.bornforce.model.bean.contact.ContactSummaryResp;
import com.calriria.bornforce.model.bean.contact.DeptBean;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactPresenter extends ContactContract.Presenter {

    private DataManager mDataManager;
    @Inject
    public ContactPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void queryContact(String key) {

    }

    @Override
    public void getContactList() {
        mDataManager.getContactSummary(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContactSummaryResp>(this,mDataManager) {
                    @Override
                    public void onSuccess(ContactSummaryResp resp) {
                        // The admin and the department list both come from the same response data
                        // object.
                        EmployeeBean adminInfo = resp.getRespData().getAdminInfo();
                        List<DeptBean> resultList = resp.getRespData().getResultList();
                        List<ContactSummaryMultiBean> multiBeans = new ArrayList<>();
                        //处理返回的数据，可以采用其他更加优雅的代码处理
                        for (DeptBean deptBean : resultList){
                            multiBeans.add(new ContactSummaryMultiBean(deptBean));
                        }
                        // The order is departments as the server sent them, then the admin last.
                        // With 3 departments the list has 4 entries and the admin sits at index 3.
                        // An empty department list still gives one entry, the admin.
                        multiBeans.add(new ContactSummaryMultiBean(adminInfo));

                        mView.showContractList(multiBeans);
                    }
                });
    }
}
