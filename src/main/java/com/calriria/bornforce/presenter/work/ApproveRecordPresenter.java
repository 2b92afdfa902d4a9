/*
 * Presenter that holds the injected DataManager and declares nothing besides its constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.ApproveRecordContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class ApproveRecordPresenter extends ApproveRecordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApproveRecordPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
