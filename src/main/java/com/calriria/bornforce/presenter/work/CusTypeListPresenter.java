/*
 * Loads a page of customers of a given type and shows the resulting list in the view. The
 * presenter is built with both a DataManager and the App object, and each can be swapped later
 * through its setter. getCustomer sends its request on the io scheduler and delivers the unwrapped
 * result list to mView on the Android main thread.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CusTypeListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;
import com.calriria.bornforce.model.bean.common.ArrayResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CusTypeListPresenter extends CusTypeListContract.Presenter {

    /**
     * Used by getCustomer and passed to BaseObserver. Because the field is read when getCustomer
     * is called, a value given to the setter takes effect from the next request.
     */
    private DataManager mDataManager;
    /**
     * Set by the injected constructor and exposed through the getter and setter; getCustomer does
     * not read it.
     */
    private App mApp;

    public App getApp() {
        return mApp;
    }

    public void setApp(App app) {
        this.mApp = app;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Inject
    public CusTypeListPresenter(DataManager mDataManager, App app) {
        this.mDataManager = mDataManager;
        this.mApp = app;
    }

    @Override
    public void getCustomer(int type, int page) {
        // The type value is passed through to DataManager unchanged, and the page size is fixed at
        // 10.
        mDataManager.getCustomer(type, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<CustomerInfoBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<CustomerInfoBean> response) {
                        List<CustomerInfoBean> customerInfoBeans = response.getRespData().getResultList();
                        // The list is handed to the view without filtering or sorting.
                        mView.showCustomer(customerInfoBeans);
                    }
                });

    }
}
