/*
 * Stores the DataManager passed in by constructor injection for the grave-park screen and defines
 * no requests of its own.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.GraveParkContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class GraveParkPresenter extends GraveParkContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveParkPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
