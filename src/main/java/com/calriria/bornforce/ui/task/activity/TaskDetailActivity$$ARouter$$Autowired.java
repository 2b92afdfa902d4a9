/*
 * Copies the "taskId" and "flowApprovalId" string extras from a TaskDetailActivity's launching
 * Intent into its fields whenever inject is called on it.
 */
package com.calriria.bornforce.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a TaskDetailActivity; any other object throws
    // ClassCastException.
    TaskDetailActivity substitute = (TaskDetailActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.flowApprovalId = substitute.getIntent().getStringExtra("flowApprovalId");
  }
}
