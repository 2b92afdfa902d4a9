/*
 * Loads pre-orders for a date range, one page at a time, through DataManager and hands the
 * resulting bean to the view. The request is subscribed on the RxJava IO scheduler and observed on
 * the Android main thread, so showPerOrderResult runs on the UI thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.PreorderContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.PreOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PreorderPresenter extends PreorderContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PreorderPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPerOrderByDate(String startDate, String endDate, int pageNo) {
        // The dates are forwarded as strings with no parsing or range check here, and a fixed 10
        // always follows pageNo; a call with (start, end, 3) becomes (start, end, 3, 10).
        mDataManager.getPerOrderByDate(startDate, endDate, pageNo, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<PreOrderBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<PreOrderBean> dataResp) {
                        // The view receives the single bean from the response, not a list.
                        PreOrderBean preOrderBean = dataResp.getRespData();
                        mView.showPerOrderResult(preOrderBean);
                    }
                });
    }

}
