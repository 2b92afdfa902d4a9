/*
 * Fetches the grave reminder for one relation id through DataManager and hands the unwrapped bean
 * to the view. The request is subscribed on the RxJava IO scheduler and observed on the Android
 * main thread, so onSuccess and the view update run on the UI thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveRemindContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.GraveRemindBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GraveRemindPresenter extends GraveRemindContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveRemindPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getGraveRemind(int relId) {
        // relId is forwarded unchanged, and each call subscribes anew, so two quick calls issue
        // two separate requests.
        mDataManager.getGraveRemind(relId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<GraveRemindBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<GraveRemindBean> dataResp) {
                        // Only the payload inside the ObjectResp wrapper reaches the view, not the
                        // wrapper itself.
                        mView.showGraveRemindResult(dataResp.getRespData());
                    }
                });
    }
}
