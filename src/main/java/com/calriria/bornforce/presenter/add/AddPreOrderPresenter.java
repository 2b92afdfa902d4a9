/*
 * Creates a pre-order from a PreOrderDetailBean and exposes the logged-in user's info to the view.
 * addPreOrder unpacks six bean fields into a DataManager call that runs on the io scheduler and
 * reports the returned integer to the view on the main thread.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.AddPreOrderContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.PreOrderDetailBean;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.common.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddPreOrderPresenter extends AddPreOrderContract.Presenter {

    private DataManager mDataManager;
    private App mApp;

    @Inject
    public AddPreOrderPresenter(DataManager dataManager, App app){
        this.mDataManager = dataManager;
        this.mApp = app;
    }

    @Override
    public UserInfoBean loadUserInfo() {
        // Reads the user info held by App; no request is made.
        return this.mApp.getUserInfoBean();
    }

    @Override
    public void addPreOrder(PreOrderDetailBean preOrderDetailBean) {
        // The fields are passed by position, so the order must match DataManager.addPreOrder's
        // parameters: date, time, customer name, phone, receptionist account id, demand.
        mDataManager.addPreOrder(
                preOrderDetailBean.getMakeDate(),
                preOrderDetailBean.getMakeTime(),
                preOrderDetailBean.getCustomerName(),
                preOrderDetailBean.getTel(),
                preOrderDetailBean.getReceptionistAccountId(),
                preOrderDetailBean.getCustomDemand())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<Integer>>(this, mDataManager){
                    @Override
                    public void onSuccess(ObjectResp<Integer> intResp) {
                        // Only the success path is handled here; the integer response data goes
                        // straight to the view.
                        mView.addPreOrderSuccess(intResp.getRespData());
                    }
                });
    }
}
