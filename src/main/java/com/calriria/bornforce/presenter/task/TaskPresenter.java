/*
 * Holds an injected DataManager for the task screen and adds no methods of its own to
 * TaskContract.Presenter.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.base.contract.task.TaskContract;
import com.calriria.bornforce.model.DataManager;

import javax.inject.Inject;

public class TaskPresenter extends TaskContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public TaskPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

}
