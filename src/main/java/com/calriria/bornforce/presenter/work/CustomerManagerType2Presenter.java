/*
 * Presenter for the second customer-manager screen type; it only stores the DataManager passed to
 * its injected constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.CustomerManagerType2Contract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class CustomerManagerType2Presenter extends CustomerManagerType2Contract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CustomerManagerType2Presenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


}
