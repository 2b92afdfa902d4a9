/*
 * Runs a paged staff search. The key and page index go to the data manager with a fixed page size,
 * the call runs on the io scheduler, and the result list reaches the view on the main thread. No
 * page or result state is kept here, so the caller tracks which page comes next.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.StaffSearchContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.contact.EmployeeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class StaffSearchPresenter extends StaffSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StaffSearchPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getStaffSearchList(String searchKey, int pageIndex) {
        // The page size is fixed at 10, and pageIndex is passed through unchanged, so its starting
        // value is set by the caller and the server.
        mDataManager.getStaffSearchList(searchKey, pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<EmployeeBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<EmployeeBean> arrayResp) {

                        List<EmployeeBean> resultList = arrayResp.getRespData().getResultList();
                        // Only getResultList of the response data reaches the view.
                        mView.showSearchResult(resultList);
                    }
                });
    }
}
