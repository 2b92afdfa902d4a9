/*
 * Keeps the injected DataManager for the gravestone detail screen and exposes it through a getter;
 * it starts no requests itself.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.GraveStoneDetailContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class GraveStoneDetailPresenter extends GraveStoneDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveStoneDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Returns the same instance given to the constructor.
     */
    public DataManager getDataManager() {
        return mDataManager;
    }
}
