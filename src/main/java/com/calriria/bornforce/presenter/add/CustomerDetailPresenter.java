/*
 * Loads one customer's detail record and shows it. getCustomerDetail asks DataManager for the
 * record, subscribes on the IO scheduler and observes on the Android main thread. On success it
 * passes the response payload to the view, and BaseObserver handles everything else.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.CustomerDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.CustomerDetailResp;
import com.calriria.bornforce.model.bean.common.ObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CustomerDetailPresenter extends CustomerDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getCustomerDetail(int customerId) {
        // Each call starts an independent request. Two quick calls can reach the view in either
        // order, because nothing here cancels the earlier one.
        mDataManager.getCustomerDetail(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<CustomerDetailResp>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<CustomerDetailResp> data) {
                        mView.showCustomerDetail(data.getRespData());
                    }
                });
    }

}
