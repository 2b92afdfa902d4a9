/*
 * Loads approval details, by permission id or by flow id, and sends approve and revoke actions
 * through DataManager. Every call has the same shape: the observable is subscribed on the io
 * scheduler and observed on the Android main thread. A BaseObserver then handles it, and its
 * onSuccess calls one view method. Both detail lookups end in showApproveDetail, so the view
 * handles both results the same way, whichever key was used.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.ApproveDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ApproveDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ApproveDetailPresenter extends ApproveDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApproveDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Exposes the injected DataManager to callers of this presenter.
     */
    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void getApproveDetail (String permissionId) {
        mDataManager
                .getApproveDetail(permissionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ApproveDetailBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ApproveDetailBean> resp) {
                        // The payload from getRespData is handed to the view as received.
                        ApproveDetailBean bean = resp.getRespData();
                        mView.showApproveDetail(bean);
                    }
                });
    }

    @Override
    public void getApproveDetailByFlowId(String flowId) {
        // Same handling as getApproveDetail, but the lookup key is the flow id instead of the
        // permission id.
        mDataManager
                .getApproveDetailByFlowId(flowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ApproveDetailBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ApproveDetailBean> resp) {
                        ApproveDetailBean bean = resp.getRespData();
                        mView.showApproveDetail(bean);
                    }
                });

    }

    @Override
    public void approval (String flowId, String status) {
        mDataManager
                .approval(flowId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp ignore) {
                        mView.showApprovalResult();
                    }
                });
    }

    @Override
    public void revoke (String applyId) {
        mDataManager
                .revoke(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp ignore) {
                        mView.showRevokeResult();
                    }
                });
    }
}
