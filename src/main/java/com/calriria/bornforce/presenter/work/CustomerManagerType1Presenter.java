/*
 * Presenter for the first customer-manager screen type, holding the DataManager received through
 * its injected constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.CustomerManagerType1Contract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class CustomerManagerType1Presenter extends CustomerManagerType1Contract.Presenter {

    private DataManager mDataManager;

    /**
     * Dagger calls this constructor with the DataManager from its provider.
     */
    @Inject
    public CustomerManagerType1Presenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getRecentFollow() {

    }
}
