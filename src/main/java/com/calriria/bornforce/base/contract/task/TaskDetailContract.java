/*
 * Declares seven task operations on an abstract Presenter bound to the nested View, keyed mostly
 * by String task and user ids. The View takes a TaskDetailBean or a TaskFlowNextBean, and also has
 * a no-argument refreshData.
 */
package com.calriria.bornforce.base.contract.task;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.task.TaskDetailBean;
import com.calriria.bornforce.model.bean.task.TaskFeedBackReq;
import com.calriria.bornforce.model.bean.task.TaskFlowNextBean;

public interface TaskDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTaskDetail(String userId, String taskId);

        public abstract void getTaskNextInfo(String taskId);

        public abstract void cancelTask(String userId, String taskId, String reason);

        /**
         * All four parameters are Strings and userId comes last, unlike getTaskDetail and
         * cancelTask, so a wrong argument order still compiles.
         */
        public abstract void assign(String target, String flowId, String taskId, String userId);

        /**
         * Takes a whole TaskFeedBackReq; TaskDetailFeedBackContract declares the same signature.
         */
        public abstract void finishTask(TaskFeedBackReq feedBack);

        public abstract void nextApproval(String taskId, String userId, String userNames);

        public abstract void addUrgent(String taskId, String reason);
    }

    interface View extends BaseView {
        void showTaskDetail(TaskDetailBean taskDetail);

        void showTaskNextInfo(TaskFlowNextBean taskNextInfo);

        void refreshData();
    }
}
