/*
 * Requests the approval counts from DataManager on the io scheduler. The returned ApproveCountBean
 * goes to the view on the Android main thread through a BaseObserver.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.ApproveManageContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ApproveCountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ApproveManagePresenter extends ApproveManageContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApproveManagePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getApproveCount() {
        mDataManager
                .getApproveCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ApproveCountBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ApproveCountBean> resp) {
                        // The count bean is passed to showApproveCountResult as received; none of
                        // its fields are read here.
                        ApproveCountBean count = resp.getRespData();
                        mView.showApproveCountResult(count);
                    }
                });
    }

}
