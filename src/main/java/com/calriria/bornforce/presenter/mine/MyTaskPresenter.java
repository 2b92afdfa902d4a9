/*
 * Presenter for MyTaskContract that stores only the injected DataManager and declares no methods
 * of its own.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.base.contract.mine.MyTaskContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class MyTaskPresenter  extends MyTaskContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyTaskPresenter(DataManager dataManager) {
        mDataManager=dataManager;
    }
}
