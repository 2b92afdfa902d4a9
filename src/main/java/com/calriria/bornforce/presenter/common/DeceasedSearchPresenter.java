/*
 * Searches deceased records by keyword, one page at a time, through DataManager and shows each
 * page in the view. Work runs on the io scheduler and results are observed on the Android main
 * thread. A BaseObserver bound to this presenter and the DataManager handles the response.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.DeceasedSearchContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.DeceasedBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DeceasedSearchPresenter extends DeceasedSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DeceasedSearchPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getDeceasedSearchList(String keyword, int page) {
        // The page size is fixed at 10; only keyword and page come from the caller.
        mDataManager.getDeceasedSearchList(keyword,page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<DeceasedBean>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<DeceasedBean> resp) {
                        // Takes the result list out of the response data. Nothing else from the
                        // data object is passed to the view.
                        List<DeceasedBean> list = resp.getRespData().getResultList();
                        mView.showSearchResult(list);
                    }
                });
    }
}
