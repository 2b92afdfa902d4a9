/*
 * Sends the user's company choice to the server through DataManager and notifies the view when it
 * succeeds. The request runs on the io scheduler and the callback on the Android main thread. The
 * subscription uses a BaseObserver bound to this presenter and the DataManager.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.ChooseCompanyContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.RespBaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChooseCompanyPresenter extends ChooseCompanyContract.Presenter {

    private String mAuthId;

    private DataManager mDataManager;

    @Inject
    public ChooseCompanyPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }


    @Override
    public void chooseCompany(int companyId, final int authorizationType) {
        // Both ids are passed through unchanged to the data layer.
        mDataManager.chooseCompany(companyId,authorizationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RespBaseBean>(this,mDataManager) {
                    @Override
                    public void onSuccess(RespBaseBean bean) {
                        // The success bean is not inspected; reaching onSuccess alone triggers the
                        // view callback.
                        mView.chooseResult();
                    }
                });
    }
}
