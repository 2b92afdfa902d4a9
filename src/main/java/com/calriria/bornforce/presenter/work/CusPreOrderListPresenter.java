/*
 * Requests one page of pre-order records through DataManager and passes the resulting list to the
 * view. The call is subscribed on the io scheduler and observed on the Android main thread, so
 * mView is updated on the UI thread. Success is routed through BaseObserver, which is given this
 * presenter and the DataManager.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CusPreOrderListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.CusPreOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CusPreOrderListPresenter extends CusPreOrderListContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public CusPreOrderListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCusPreOrder(int page) {
        // Page size is fixed at 10, so the caller controls only which page is fetched.
        mDataManager.getCusPreOrder(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<CusPreOrderBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<CusPreOrderBean> response) {
                        // Only the result list inside the payload is forwarded; other fields of
                        // the payload are not read here.
                        List<CusPreOrderBean> orderBeans = response.getRespData().getResultList();
                        mView.showCusPreOrder(orderBeans);
                    }
                });
    }
}
