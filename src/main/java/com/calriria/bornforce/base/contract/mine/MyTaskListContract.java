/*
 * Declares a task list request answered by a View method that receives a List of TaskBean. Unlike
 * the search contracts, the caller supplies the page size as well as the page number.
 */
package com.calriria.bornforce.base.contract.mine;

import com.calriria.bornforce.base.BasePresenter;
import com.calriria.bornforce.base.BaseView;
import com.calriria.bornforce.model.bean.task.TaskBean;

import java.util.List;

public interface MyTaskListContract {
    interface View extends BaseView {
        void showTaskList(List<TaskBean> taskList);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTaskList(int pageNum, int pageSize);
    }
}
