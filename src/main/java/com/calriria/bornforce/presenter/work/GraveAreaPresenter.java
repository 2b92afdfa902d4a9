/*
 * Fetches park data for the grave-area screen through two independent requests. getParkWrapper
 * loads the park list, and getSubParkWrapper loads sub-park data for a single park id. Both
 * subscribe on the RxJava io scheduler and observe on the Android main thread. BaseObserver then
 * passes the unwrapped response body to the matching mView method. Neither request waits for the
 * other.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveAreaContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;
import com.calriria.bornforce.model.bean.work.SubParkWrapperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GraveAreaPresenter extends GraveAreaContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveAreaPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getParkWrapper() {
        // GravePresenter calls this same endpoint, but here the whole wrapper goes to
        // showParkWrapper.
        mDataManager.getParkList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ParkWrapperBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ParkWrapperBean> resp) {
                        ParkWrapperBean parkWrapperBean = resp.getRespData();
                        mView.showParkWrapper(parkWrapperBean);
                    }
                });
    }

    @Override
    public void getSubParkWrapper(int parkId) {
        // Each call opens its own subscription, so requesting several parks in quick succession
        // can deliver their results in any order.
        mDataManager.getSubParkWrapper(parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<SubParkWrapperBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<SubParkWrapperBean> resp) {
                        SubParkWrapperBean subParkWrapperBean = resp.getRespData();
                        mView.showSubParkWrapper(subParkWrapperBean);
                    }
                });
    }
}
