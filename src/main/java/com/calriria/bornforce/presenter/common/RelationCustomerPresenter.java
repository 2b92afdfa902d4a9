/*
 * Searches customers by keyword one page at a time, ten items per page, and shows the result list
 * in the view. The request runs on the io scheduler and its result is delivered on the main
 * thread. Error handling is left to BaseObserver.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.RelationCustomerContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.common.ArrayResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RelationCustomerPresenter extends RelationCustomerContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RelationCustomerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getCustomerSearchList(String key, int page) {
        // The key and page go to the data layer unchanged; an empty key is not turned into null
        // here, unlike the keyword handling in SelectPersonPresenter.
        mDataManager.getCustomerSearchList(key, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<CustomerInfoBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<CustomerInfoBean> resp) {
                        List<CustomerInfoBean> list = resp.getRespData().getResultList();
                        mView.showSearchResult(list);
                    }
                });
    }
}
