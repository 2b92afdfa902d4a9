/*
 * Requests the user's task list for a chosen filter and hands the resulting list to the view. The
 * filter type is first turned into category and status strings, then the data manager is called.
 * The request runs on the IO scheduler and its result arrives on the main thread.
 */
package com.calriria.bornforce.presenter.mine;

import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.mine.MyTaskListContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ArrayResp;
import com.calriria.bornforce.model.bean.task.TaskBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyTaskListPresenter extends MyTaskListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyTaskListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getTaskList(int filterType, final int hasWork) {
        // map the filter type to the category and status codes of the request
        String category = "0";
        // These defaults apply to any filterType other than 1, 2 or 3. For example, 0 or 7 sends
        // category "0" with status "1".
        String status = "1";
        if (filterType == 1) {
            category = "0";
            status = "4";
        } else if (filterType == 2) {
            category = "0";
            status = "2";
        } else if (filterType == 3) {
            category = "1";
            status = "1";
        }
        // hasWork is passed unchanged as the first argument, and the fixed value 10 as the second.
        mDataManager.getMyTask(
                hasWork,
                10,
                category,
                status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayResp<TaskBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ArrayResp<TaskBean> taskBeanArrayResp) {
                        // Only the inner result list of the response reaches the view; other
                        // fields of the response are not used here.
                        mView.showTaskList(taskBeanArrayResp.getRespData().getResultList());
                    }
                });
    }
}
