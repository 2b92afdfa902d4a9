/*
 * Drives the grave-detail screen with two requests. One loads a grave's detail wrapper by id, and
 * the other sends a lock request built from park id, grave id and status. Both run on the RxJava
 * io scheduler and report on the Android main thread through BaseObserver. The lock result reaches
 * the view only when the response body equals "1".
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.GraveDetailWrapperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GraveDetailPresenter extends GraveDetailContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * Replacing the DataManager affects only requests started afterwards; subscriptions already
     * running keep the instance they were built with.
     */
    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Inject
    public GraveDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getGraveDetail(String graveId) {
        mDataManager.getGraveDetail(graveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<GraveDetailWrapperBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<GraveDetailWrapperBean> resp) {
                        GraveDetailWrapperBean graveDetailWrapperBean = resp.getRespData();
                        mView.showGraveDetail(graveDetailWrapperBean);
                    }
                });
    }


    @Override
    public void lock(int parkId, String graveId, int status) {
        // A raw ObjectResp is used here because the body is read as a plain String below, not as a
        // bean.
        mDataManager.lock(parkId, graveId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp resp) {
                        // For example, a body of "1" triggers showLockResult. Any other string, or
                        // null, skips that call, because "1".equals(null) is false.
                        if ("1".equals((String) resp.getRespData())) {
                            mView.showLockResult();
                        }
                    }
                });
    }
}
