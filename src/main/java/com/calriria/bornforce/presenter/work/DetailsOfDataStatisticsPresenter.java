/*
 * Fetches the data statistics details for the view. getDetailsOfDataStatistics() takes no
 * arguments: it calls DataManager on the io scheduler, then unwraps the
 * DetailsOfDataStatisticsBean payload and hands it to showDataStatisticsResult on the main thread.
 * The injected DataManager is exposed through a getter, but there is no setter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.DetailsOfDataStatisticsContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.DetailsOfDataStatisticsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailsOfDataStatisticsPresenter extends DetailsOfDataStatisticsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DetailsOfDataStatisticsPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }


    @Override
    public void getDetailsOfDataStatistics() {
        // Subscribing starts the request. Each call to this method issues a new one, and the
        // result reaches the view only through onSuccess below.
        mDataManager.getDetailsOfDataStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<DetailsOfDataStatisticsBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<DetailsOfDataStatisticsBean> response) {
                        // The bean is passed to the view as-is, with no checks or transformation
                        // here.
                        DetailsOfDataStatisticsBean detailsOfDataStatistics = response.getRespData();
                        ((DetailsOfDataStatisticsContract.View) mView).showDataStatisticsResult(detailsOfDataStatistics);
                    }
                });
    }
}
