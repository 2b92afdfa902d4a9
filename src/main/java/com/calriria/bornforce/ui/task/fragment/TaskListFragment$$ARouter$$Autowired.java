/*
 * Router injection helper that copies the "taskTime" argument of a TaskListFragment into its
 * taskTime field.
 */
package com.calriria.bornforce.ui.task.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskListFragment substitute = (TaskListFragment)target;
    // A missing key leaves taskTime null.
    substitute.taskTime = substitute.getArguments().getString("taskTime");
  }
}
