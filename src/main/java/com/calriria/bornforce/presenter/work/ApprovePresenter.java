/*
 * Presenter that holds the injected DataManager and declares nothing besides its constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.ApproveContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class ApprovePresenter extends ApproveContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApprovePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
