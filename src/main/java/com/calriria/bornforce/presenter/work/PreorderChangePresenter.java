/*
 * Sends a change request for one pre-order through DataManager and shows the server's reply
 * message. The request runs on the RxJava IO scheduler and the reply is observed on the Android
 * main thread, so the view callback runs on the UI thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.PreorderChangeContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PreorderChangePresenter extends PreorderChangeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PreorderChangePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void changePreOrder(int orderId, String productIds, String retreatReasoningIds, String remark) {
        // All four arguments are forwarded unchanged; productIds and retreatReasoningIds are plain
        // strings, so any joining or formatting of several ids is done by the caller.
        mDataManager.changePreOrder(orderId, productIds, retreatReasoningIds, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp dataResp) {
                        // Only the response message is used and no payload is read, which is why
                        // ObjectResp carries no type argument here.
                        mView.showChangeResult(dataResp.getRespMsg());
                    }
                });
    }
}
