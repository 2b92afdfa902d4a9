/*
 * Fetches pages of approval items that the user has to handle or has handled, filtered by keyword,
 * status and time. The call goes to DataManager on the io scheduler, and the result is handled on
 * the Android main thread. There the list from getApprovalPermissionList is handed to the view's
 * showApproveList.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.ApproveRecordTabContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ApproveListApprovalBean;
import com.calriria.bornforce.model.bean.work.ApproveListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ApproveRecordTabPresenter extends ApproveRecordTabContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApproveRecordTabPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Exposes the injected DataManager to callers of this presenter.
     */
    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void getMyApprovalList (String keyword,String status, String time, final int page) {
        mDataManager
                .getMyApprovalList(keyword, status, time, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ApproveListApprovalBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ApproveListApprovalBean> resp) {
                        List<ApproveListBean> approveList = resp.getRespData().getApprovalPermissionList();
                        mView.showApproveList(approveList);
                    }
                });
    }

}
