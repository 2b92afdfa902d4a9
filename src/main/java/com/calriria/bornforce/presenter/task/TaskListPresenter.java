/*
 * Loads one page of the task list through DataManager on the io scheduler and hands that page's
 * result list to the view on the Android main thread.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.task.TaskListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.task.TaskBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskListPresenter extends TaskListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public TaskListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getTaskList(String taskTypeEnum, String orderBy, String keyoword, int currentPage) {
        // Page size is fixed at 10, and currentPage is passed through unchanged, so the caller
        // drives paging. The type, sort and keyword strings also go through as given.
        mDataManager.getTaskList(taskTypeEnum, orderBy, keyoword, currentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<TaskBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<TaskBean> resp) {
                        // Only the result list inside the response data reaches the view; the page
                        // response's other fields are not passed on.
                        List<TaskBean> data = resp.getRespData().getResultList();
                        mView.showTaskList(data);
                    }
                });
    }
}
