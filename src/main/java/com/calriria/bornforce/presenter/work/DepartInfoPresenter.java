/*
 * Presenter that loads a page of department entries for the view. getDepartInfoList() passes the
 * caller's page, keyword and city to DataManager, runs the request on the io scheduler, and hands
 * the returned list to showDepartInfoResult on the main thread. The DataManager comes from the
 * injecting constructor and can be swapped through the setter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.DepartInfoContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.Array2Resp;
import com.calriria.bornforce.model.bean.work.DepartInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DepartInfoPresenter extends DepartInfoContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Inject
    public DepartInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getDepartInfoList(int pageIndex, String keyword, int cityID) {
        // Page size is fixed at 10 here; only pageIndex, keyword and cityID vary per call.
        mDataManager.getDepartInfoList(pageIndex, keyword, cityID, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Array2Resp<DepartInfoBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(Array2Resp<DepartInfoBean> response) {
                        // The payload is already a list of DepartInfoBean, so it goes to the view
                        // unchanged.
                        List<DepartInfoBean> depart = response.getRespData();
                        ((DepartInfoContract.View) mView).showDepartInfoResult(depart);
                    }
                });
    }
}
