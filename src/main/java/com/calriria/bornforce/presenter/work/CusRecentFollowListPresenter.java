/*
 * Fetches a page of recent customer follow-ups and shows the current month's entries in the view.
 * Unlike the list presenters that read a result list, this request returns a single object
 * response, and onSuccess pulls the this-month list out of it. The request runs on the io
 * scheduler and the view is updated on the Android main thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CusRecentFollowListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.CusRecentFollowBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CusRecentFollowListPresenter extends CusRecentFollowListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public CusRecentFollowListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCusRecentFollow(int page) {
        // Page size is fixed at 10 for each request.
        mDataManager.getCusRecentFollow(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<CusRecentFollowBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<CusRecentFollowBean> response) {
                        // Only the this-month part of the payload reaches the view; any other data
                        // in CusRecentFollowBean is dropped at this point.
                        List<CusRecentFollowBean.ThisMonthBean> recentFollowBeans = response.getRespData().getThisMonth();
                        mView.showCusRecentFollow(recentFollowBeans);
                    }
                });
    }
}
