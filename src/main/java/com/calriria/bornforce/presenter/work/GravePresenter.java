/*
 * Loads the park list for the grave screen and passes the whole ParkWrapperBean to the view. The
 * request subscribes on the RxJava io scheduler and delivers on the Android main thread, so
 * BaseObserver's onSuccess may update mView directly.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GravePresenter extends GraveContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * Swapping the DataManager affects only park-list requests made after this call.
     */
    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Inject
    public GravePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getParkList() {
        // GraveAreaPresenter uses the same endpoint, but here the result goes to showParkList
        // instead of showParkWrapper.
        mDataManager.getParkList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ParkWrapperBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ParkWrapperBean> resp) {
                        ParkWrapperBean parkWrapperBean = resp.getRespData();
                        mView.showParkList(parkWrapperBean);
                    }
                });
    }
}
