/*
 * Loads one page of follow-up records for a single customer and shows them in the view. The
 * DataManager request runs on the io scheduler and its result is delivered on the Android main
 * thread. onSuccess then unwraps the result list before handing it to mView.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CusFollowRecordContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.CusFollowRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CusFollowRecordPresenter extends CusFollowRecordContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public CusFollowRecordPresenter(DataManager mDataManager){
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCusFollowRecord(int customerId, int page) {
        // Page size is fixed at 10; callers choose only the customer id and the page number.
        mDataManager.getCusFollowRecord(customerId, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<CusFollowRecordBean>>(this,mDataManager){
                    @Override
                    public void onSuccess(ArrayResp<CusFollowRecordBean> response) {
                        // The view receives the response's result list exactly as returned, with
                        // no filtering or sorting applied here.
                        List<CusFollowRecordBean> recordBeans = response.getRespData().getResultList();
                        mView.showCusFollowRecord(recordBeans);
                    }
                });

    }
}
