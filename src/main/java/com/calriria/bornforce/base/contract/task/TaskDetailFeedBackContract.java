/*
 * Declares a single finishTask taking a TaskFeedBackReq on an abstract Presenter bound to the
 * nested View, whose only method, showFinishTaskResult, takes no arguments.
 */
package com.calriria.bornforce.base.contract.task;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.task.TaskFeedBackReq;

public interface TaskDetailFeedBackContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void finishTask(TaskFeedBackReq feedBack);

    }

    interface View extends BaseView {
        void showFinishTaskResult();
    }
}
