/*
 * Loads one page of notifications, ten per page, and passes the result list to the view. The
 * request runs on the io scheduler and the result is observed on the main thread. Failures are
 * handled by BaseObserver rather than here.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.NotificationContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.common.NotificationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NotificationPresenter extends NotificationContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public NotificationPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getNotificationList(int page) {
        mDataManager.getNotificationList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<NotificationBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<NotificationBean> resp) {
                        // Only the result list reaches the view; merging it with earlier pages is
                        // not done here.
                        mView.showNotificationList(resp.getRespData().getResultList());
                    }
                });
    }
}
