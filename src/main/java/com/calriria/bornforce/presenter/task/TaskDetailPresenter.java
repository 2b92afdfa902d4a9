/*
 * Drives the task detail screen. Each public method sends one request through DataManager,
 * subscribes on the io scheduler and observes on the Android main thread. On success it tells the
 * view either to show the returned data or to reload. Only onSuccess is overridden in each
 * observer, so error handling is whatever BaseObserver does. mDataManager is read at call time, so
 * setDataManager changes which instance later requests use.
 */
package com.calriria.bornforce.presenter.task;

import com.calriria.bornforce.app.App;
import com.calriria.bornforce.base.BaseObserver;
import com.calriria.bornforce.base.contract.task.TaskDetailContract;
import com.calriria.bornforce.model.DataManager;
import com.calriria.bornforce.model.bean.common.ObjectResp;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.model.bean.task.TaskFeedBackReq;
import com.calriria.bornforce.model.bean.task.TaskFlowNextBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskDetailPresenter extends TaskDetailContract.Presenter {
    private DataManager mDataManager;
    private App mApp;

    /**
     * Accessors for the injected collaborators. Replacing them after construction affects only
     * calls made afterwards, not subscriptions already built with the old instance.
     */
    public App getApp() {
        return mApp;
    }

    public void setApp(App app) {
        mApp = app;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Inject
    public TaskDetailPresenter(DataManager dataManager, App app) {
        mDataManager = dataManager;
        mApp = app;
    }

    /**
     * Fetches one task's detail by task id and approval id and passes the response's data object
     * to the view as it is.
     */
    @Override
    public void getTaskDetail(String taskId, String flowApprovalId) {
        mDataManager.getTaskDetail(taskId, flowApprovalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<TaskDetailBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<TaskDetailBean> resp) {
                        TaskDetailBean data = resp.getRespData();
                        mView.showTaskDetail(data);
                    }
                });
    }

    /**
     * Loads the next-step info for a flow mapping id and passes the response data to the view.
     */
    @Override
    public void getTaskNextInfo(String flowMappingId) {
        mDataManager.getTaskNextInfo(flowMappingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp<TaskFlowNextBean>>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp<TaskFlowNextBean> resp) {
                        TaskFlowNextBean data = resp.getRespData();
                        mView.showTaskNextInfo(data);
                    }
                });
    }

    /**
     * The argument order is approval id, active node, remark, and DataManager receives them
     * unchanged. On success the view reloads rather than being given the response.
     */
    @Override
    public void nextApproval(String flowApprovalId, String activeNode, String remark) {
        mDataManager.nextApproval(flowApprovalId, activeNode, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp resp) {
                        mView.refreshData();
                    }
                });
    }

    /**
     * Same shape as nextApproval, but the remark comes before the active node, both in this
     * signature and in the DataManager call.
     */
    @Override
    public void cancelTask(String flowApprovalId, String remark, String activeNode) {
        mDataManager.cancelTask(flowApprovalId, remark, activeNode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp object) {
                        mView.refreshData();
                    }
                });
    }

    /**
     * Sends only taskId and flowApprovalId. Unlike TaskDetailFeedBackPresenter, it puts no
     * feedback text or images in the map.
     */
    @Override
    public void finishTask(TaskFeedBackReq req) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", req.getTaskId());
        map.put("flowApprovalId", req.getFlowApprovalId());
        mDataManager.finishTask(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp resp) {
                        mView.refreshData();
                    }
                });
    }

    /**
     * Marks a task urgent with the given reason, then asks the view to reload.
     */
    @Override
    public void addUrgent(String taskId, String urgentReason) {
        mDataManager.addUrgent(taskId, urgentReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp resp) {
                        mView.refreshData();
                    }
                });
    }

    /**
     * Passes the flow mapping id, approver id, intent and user id straight through to
     * DataManager.assign, and reloads the view on success.
     */
    @Override
    public void assign(String flowMappingId, String assignApproverId, String intent, String userId) {
        mDataManager.assign(flowMappingId, assignApproverId, intent, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectResp>(this, mDataManager) {
                    @Override
                    public void onSuccess(ObjectResp resp) {
                        mView.refreshData();
                    }
                });
    }
}
