/*
 * Loads the data behind a graphical grave view. Park detail and graphical data are both keyed by
 * park id and grave code, and grave detail is keyed by a single string. Each method starts its own
 * request on the RxJava io scheduler, switches to the Android main thread, and lets BaseObserver
 * hand the unwrapped response body to one mView method. The three requests share only the
 * DataManager, and none needs another's result first, so callers may issue them in any order.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveGraphicalContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;
import com.calriria.bornforce.model.bean.work.GraveGraphicalBean;
import com.calriria.bornforce.model.bean.work.ParkDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GraveGraphicalPresenter extends GraveGraphicalContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * The new DataManager is used only by requests started after this call.
     */
    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Inject
    public GraveGraphicalPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getParkDetail(int parkId, String graveCode) {
        // The result goes to showParkDetail, separate from the graphical data fetched by
        // getGraveGraphicalData with the same two keys.
        mDataManager.getParkDetail(parkId, graveCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ParkDetailBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ParkDetailBean> resp) {
                        ParkDetailBean parkDetailBean = resp.getRespData();
                        mView.showParkDetail(parkDetailBean);
                    }
                });
    }

    @Override
    public void getGraveGraphicalData(int parkId, String graveCode) {
        // Uses the same parkId and graveCode pair as getParkDetail but a different DataManager
        // call and result type.
        mDataManager.getGraveGraphicalData(parkId, graveCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<GraveGraphicalBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<GraveGraphicalBean> resp) {
                        GraveGraphicalBean graveGraphicalBean = resp.getRespData();
                        mView.showGraveGraphicalData(graveGraphicalBean);
                    }
                });
    }

    @Override
    public void getGraveDetail(String parkCode) {
        // This is the same DataManager.getGraveDetail call that GraveDetailPresenter makes, so the
        // view receives the same GraveDetailWrapperBean type.
        mDataManager.getGraveDetail(parkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<GraveDetailWrapperBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<GraveDetailWrapperBean> resp) {
                        GraveDetailWrapperBean graveDetailBean = resp.getRespData();
                        mView.showGraveDetail(graveDetailBean);
                    }
                });
    }
}
