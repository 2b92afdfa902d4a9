/*
 * Fetches one page of grave search results for a keyword and gives the result list to the view.
 * The data-layer call runs on the RxJava io scheduler and its result is observed on the Android
 * main thread, so the view is only updated from the UI thread. Failures are left to BaseObserver.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.GraveSearchContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.GraveBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * GraveSearch Presenter
 *
 */

public class GraveSearchPresenter extends GraveSearchContract.Presenter {
    /**
     * Set by the injected constructor and replaceable through the setter; getGraveSearchList reads
     * it each time it is called.
     */
    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Inject
    public GraveSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getGraveSearchList(String localKeyword,int page) {
        // The keyword and page go through unchanged, and each page holds ten items.
        mDataManager.getGraveSearchList(localKeyword,page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<GraveBean>>(this, mDataManager){
                    @Override
                    public void onSuccess(ArrayResp<GraveBean> resp) {
                        // Only the result list reaches the view; the rest of the response is
                        // dropped.
                        List<GraveBean> list = resp.getRespData().getResultList();
                        mView.showGraveSearchList(list);
                    }
                });
    }
}
