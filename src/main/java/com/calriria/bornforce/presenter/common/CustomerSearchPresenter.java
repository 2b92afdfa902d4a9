/*
 * Runs paged customer searches by keyword through DataManager and shows each page's list in the
 * view. The request subscribes on the io scheduler and is observed on the Android main thread. A
 * BaseObserver bound to this presenter unwraps the response in onSuccess.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.CustomerSearchContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.common.ArrayResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CustomerSearchPresenter extends CustomerSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerSearchPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getCustomerSearchList(String keyword,int pageNum) {
        // The page size is fixed at 10, so only keyword and pageNum change between calls. Each
        // call fetches one page of at most ten results.
        mDataManager.getCustomerSearchList(keyword,pageNum,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<CustomerInfoBean>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<CustomerInfoBean> resp) {
                        // Unwraps twice, first the response data and then its result list. Only
                        // the list reaches the view, and any other field of the data object is
                        // dropped.
                        List<CustomerInfoBean> customerInfoList = resp.getRespData().getResultList();
                        // The view receives one page per call; combining pages is left to the
                        // view.
                        mView.showSearchResult(customerInfoList);
                    }
                });
    }
}
