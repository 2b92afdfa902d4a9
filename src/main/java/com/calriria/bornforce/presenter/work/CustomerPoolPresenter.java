/*
 * Presenter for the customer pool screen. It only holds the DataManager passed to its injecting
 * constructor, and exposes that reference through a getter and a setter that can replace it later.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.CustomerPoolContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class CustomerPoolPresenter extends CustomerPoolContract.Presenter {

    private DataManager mDataManager;

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Inject
    public CustomerPoolPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
