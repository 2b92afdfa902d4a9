/*
 * Sends an apply request for one customer through DataManager and shows the server's message in
 * the view. The request runs on the io scheduler, and BaseObserver's onSuccess is delivered on the
 * Android main thread before the message is passed to mView.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CustomerPoolDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CustomerPoolDetailPresenter extends CustomerPoolDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerPoolDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void apply(int customerId) {
        mDataManager.apply(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp response) {
                        // The response message is shown without checking the data code, so the
                        // view receives the message whether the server reports success or refusal.
                        mView.showApplyResult(response.getRespMsg());
                    }
                });
    }
}
