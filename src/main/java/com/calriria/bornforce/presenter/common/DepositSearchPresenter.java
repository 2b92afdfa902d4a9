/*
 * Loads pages of deposits of a given type through DataManager and shows the list in the view. The
 * request runs on the io scheduler and the result is delivered on the Android main thread. A
 * BaseObserver bound to this presenter handles the response.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.common.DepositSearchContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.work.DepositBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DepositSearchPresenter extends DepositSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DepositSearchPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getDepositList(String type, int page) {
        // The first argument is always null here. The caller supplies type and page, and the page
        // size is fixed at 10.
        mDataManager.getDepositList(null,type,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<DepositBean>>(this,mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<DepositBean> resp) {
                        // The response carries a DepositBean rather than a list, so the list is
                        // read from the bean.
                        DepositBean depositBean =  resp.getRespData();
                        // Only the deposit list reaches the view; the bean's other fields are not
                        // passed on.
                        mView.showDepositList(depositBean.getDepositList());
                    }
                });
    }
}
