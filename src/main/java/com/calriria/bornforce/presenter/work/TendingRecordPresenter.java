/*
 * Loads one page of tending records for a gravestone code through DataManager and passes the
 * result bean to the view. The DataManager can be swapped through a setter, and each request uses
 * whichever instance is held when getTendingRecord is called. Work runs on the RxJava IO scheduler
 * and results are observed on the Android main thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.TendingRecordContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.TendingRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TendingRecordPresenter extends TendingRecordContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * Replacing the DataManager affects only later getTendingRecord calls; a request already
     * started keeps the instance it was begun with.
     */
    public void setDataManager(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Inject
    public TendingRecordPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getTendingRecord(String graveStoneCode, int pageNo) {
        // graveStoneCode and pageNo are forwarded unchanged, and a fixed 10 is always added as the
        // last argument; ("A1", 2) becomes ("A1", 2, 10).
        mDataManager.getTendingRecord(graveStoneCode, pageNo, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<TendingRecordBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<TendingRecordBean> dataResp) {
                        TendingRecordBean tendingRecordBean = dataResp.getRespData();
                        mView.showTendingRecord(tendingRecordBean);
                    }
                });
    }
}
