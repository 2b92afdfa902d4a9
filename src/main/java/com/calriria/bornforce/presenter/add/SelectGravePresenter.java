/*
 * Fetches grave lists through DataManager.getGraveListByNo and pushes them to the view. Both
 * public methods use the same pipeline. The request runs on the io scheduler and the result is
 * observed on the Android main thread. A BaseObserver bound to this presenter passes the unwrapped
 * list to showGraveList in onSuccess.
 */
package com.calriria.bornforce.presenter.add;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.add.SelectGraveContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.RelativeGraveBean;
import com.calriria.bornforce.model.bean.common.Array2Resp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SelectGravePresenter extends SelectGraveContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SelectGravePresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    /**
     * Sends null instead of a grave number. What comes back for null is decided by DataManager,
     * not here.
     */
    @Override
    public void getGraveList() {
        mDataManager.getGraveListByNo(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Array2Resp<RelativeGraveBean>>(this,mDataManager) {
                    @Override
                    public void onSuccess(Array2Resp<RelativeGraveBean> resp) {
                        List<RelativeGraveBean> list = resp.getRespData();
                        mView.showGraveList(list);
                    }
                });
    }

    /**
     * Same request and callback as getGraveList, but with the caller's number. Because both
     * methods end in showGraveList, the view cannot tell which call produced a given list.
     */
    @Override
    public void getGraveListByCode(String graveNo) {
        mDataManager.getGraveListByNo(graveNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Array2Resp<RelativeGraveBean>>(this,mDataManager) {
                    @Override
                    public void onSuccess(Array2Resp<RelativeGraveBean> resp) {
                        // The list is passed to the view exactly as the response holds it.
                        List<RelativeGraveBean> list = resp.getRespData();
                        mView.showGraveList(list);
                    }
                });
    }
}
