/*
 * Loads one page of graves filtered by an aid string and a park id, and shows the resulting list
 * in the view. The request runs on the RxJava io scheduler and is observed on the Android main
 * thread, where BaseObserver's onSuccess forwards the list.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.GraveListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.GraveBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GraveListPresenter extends GraveListContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    /**
     * The DataManager swap applies only to getGraveList calls made afterwards.
     */
    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Inject
    public GraveListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getGraveList(int pageNum, String aid, int parkId) {
        // The last argument is fixed at 10 for every call; pageNum, aid and parkId come from the
        // caller unchanged.
        mDataManager.getGraveList(pageNum, aid, parkId, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<GraveBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<GraveBean> resp) {
                        // Only resultList from the response body is shown; other fields are not
                        // passed on.
                        List<GraveBean> graveBeans = resp.getRespData().getResultList();
                        mView.showGraveList(graveBeans);
                    }
                });
    }
}
