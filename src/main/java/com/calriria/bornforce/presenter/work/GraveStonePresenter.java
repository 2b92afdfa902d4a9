/*
 * Only stores the injected DataManager and declares no methods of its own; any behaviour comes
 * from GraveStoneContract.Presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.GraveStoneContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class GraveStonePresenter extends GraveStoneContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveStonePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
