/*
 * Searches the customer pool by name and group, one page at a time, and shows the matching entries
 * in the view. The DataManager request is subscribed on the io scheduler and observed on the
 * Android main thread, and onSuccess unwraps the result list for mView. The DataManager is set by
 * the injected constructor and can be replaced through the setter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.work.CustomerPoolListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CustomerPoolListPresenter extends CustomerPoolListContract.Presenter {

    /**
     * Read each time getCustomerPoolList runs, so a DataManager given to the setter is used from
     * the next search on.
     */
    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Inject
    public CustomerPoolListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCustomerPoolList(String name, int page, int cluePoolGroupId) {
        // The argument order differs from the method's own parameters, with the group id moved
        // before the fixed page size of 10, so the two orders must stay matched if either
        // signature changes.
        mDataManager.getCustomerPoolList(name, page, cluePoolGroupId, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<CustomerPoolBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<CustomerPoolBean> response) {
                        // Only the payload's result list is forwarded to the view, without
                        // filtering.
                        List<CustomerPoolBean> poolBeans = response.getRespData().getResultList();
                        mView.showCustomerPoolList(poolBeans);
                    }
                });
    }
}
