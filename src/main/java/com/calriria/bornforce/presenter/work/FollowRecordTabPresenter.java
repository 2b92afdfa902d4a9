/*
 * Loads one page of follow-record entries for a park and hands the list to the view. The request
 * subscribes on the RxJava io scheduler and delivers on the Android main thread, so BaseObserver's
 * onSuccess can call mView directly.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.FollowRecordTabContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.FollowRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 跟进记录Tab
 */
public class FollowRecordTabPresenter extends FollowRecordTabContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FollowRecordTabPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getFollowRecordList(int pageNum, int parkId) {
        // The third argument is fixed at 10 for every request, while pageNum and parkId come from
        // the caller.
        mDataManager.getFollowRecordList(pageNum, parkId, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<FollowRecordBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<FollowRecordBean> resp) {
                        // Only resultList from the response body reaches the view; any other
                        // fields in the body are dropped here.
                        List<FollowRecordBean> followRecordBeans = resp.getRespData().getResultList();
                        mView.showFollowRecordList(followRecordBeans);
                    }
                });
    }
}
