/*
 * Fills the five String fields of TaskDetailFeedBackActivity from same-named extras of the Intent
 * that started it; the activity calls this through ARouter's inject, and only the fields can be
 * read once it has run.
 */
package com.calriria.bornforce.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter autowired生成类
 */
public class TaskDetailFeedBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is fetched from ARouter on each inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TaskDetailFeedBackActivity substitute = (TaskDetailFeedBackActivity) target;
        // getStringExtra returns null for a missing key, so any extra the caller left out stays
        // null in the activity.
        substitute.taskId = substitute.getIntent().getStringExtra("taskId");
        substitute.flowApprovalId = substitute.getIntent().getStringExtra("flowApprovalId");
        substitute.taskName = substitute.getIntent().getStringExtra("taskName");
        substitute.taskContent = substitute.getIntent().getStringExtra("taskContent");
        substitute.imageAddr = substitute.getIntent().getStringExtra("imageAddr");
    }
}
