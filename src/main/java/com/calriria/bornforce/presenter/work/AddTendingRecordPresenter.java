/*
 * Presenter for adding a tending record that holds the injected DataManager and declares nothing
 * besides its constructor.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.AddTendingRecordContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class AddTendingRecordPresenter extends AddTendingRecordContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddTendingRecordPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
