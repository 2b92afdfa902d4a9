/*
 * Declares a paged getTaskList, filtered by user, type and subtype strings, on an abstract
 * Presenter bound to the nested View, whose method takes a List of TaskBean.
 */
package com.calriria.bornforce.base.contract.task;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.task.TaskBean;

import java.util.List;

public interface TaskListContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTaskList(String userId, String type, String subtype, int page);
    }

    interface View extends BaseView {
        void showTaskList(List<TaskBean> taskList);
    }
}
