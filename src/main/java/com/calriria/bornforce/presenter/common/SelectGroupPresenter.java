/*
 * Holds an injected DataManager for group selection and has no request methods of its own.
 */
package com.calriria.bornforce.presenter.common;

import com.calriria.bornforce.base.contract.common.SelectGroupContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

/**
 * SelectGroupPresenter
 *
 *
 */

public class SelectGroupPresenter extends SelectGroupContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SelectGroupPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
