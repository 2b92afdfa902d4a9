/*
 * Keeps the injected DataManager for the all-parks screen and adds no request methods beyond what
 * its contract base provides.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.GraveAllParkContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class GraveAllParkPresenter extends GraveAllParkContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveAllParkPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
