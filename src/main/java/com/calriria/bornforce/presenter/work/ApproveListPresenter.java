/*
 * Fetches pages of the user's own applications, or of items copied to them, filtered by keyword
 * and status, and hands each page to the view. The two calls return different response beans, read
 * through getPermissionList and getPermissionCCResultList. Both yield a List of ApproveListBean
 * that goes to the same showApproveList, so the view shows either kind in one way.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.ApproveListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.ApproveListApplyBean;
import com.calriria.bornforce.model.bean.work.ApproveListBean;
import com.calriria.bornforce.model.bean.work.ApproveListCopyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ApproveListPresenter extends ApproveListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApproveListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Exposes the injected DataManager to callers of this presenter.
     */
    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void getMyApplyList (String keyword, String status, final int page) {
        // The page size is fixed at 10 and page is passed on unchanged. For example, page 2 asks
        // for the second block of 10. The callback does not use page, so the view receives only
        // that page's list.
        mDataManager
                .getMyApplyList(keyword, status, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ApproveListApplyBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ApproveListApplyBean> resp) {
                        List<ApproveListBean> approveList = resp.getRespData().getPermissionList();
                        mView.showApproveList(approveList);
                    }
                });
    }

    @Override
    public void getMyCopyList (String keyword, String status, final int page) {
        // Same flow as getMyApplyList, also with 10 items per page, but for items copied to the
        // user.
        mDataManager
                .getMyCopyList(keyword, status, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<ApproveListCopyBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<ApproveListCopyBean> resp) {
                        // Copied items are read from getPermissionCCResultList instead of
                        // getPermissionList.
                        List<ApproveListBean> approveList = resp.getRespData().getPermissionCCResultList();
                        mView.showApproveList(approveList);
                    }
                });
    }

}
