/*
 * Presenter for the customer screen. Its only state is the DataManager handed in by the injecting
 * constructor, and it defines no requests of its own.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.CustomerContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class CustomerPresenter extends CustomerContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
