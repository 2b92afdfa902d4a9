/*
 * Only stores the injected DataManager and declares no methods of its own; any behaviour comes
 * from GraveVisitContract.Presenter.
 */
package com.calriria.bornforce.presenter.work;

import com.calriria.bornforce.base.contract.work.GraveVisitContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class GraveVisitPresenter extends GraveVisitContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public GraveVisitPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
