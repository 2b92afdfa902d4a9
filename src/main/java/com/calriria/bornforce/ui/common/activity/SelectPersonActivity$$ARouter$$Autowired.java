/*
 * Fills SelectPersonActivity's route fields from its launch Intent when ARouter injects it.
 */
package com.calriria.bornforce.ui.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPersonActivity substitute = (SelectPersonActivity)target;
    // The boolean and int reads fall back to the field's current value, so a missing extra leaves
    // false or 0. A missing title leaves the field null.
    substitute.fromTaskDetail = substitute.getIntent().getBooleanExtra("fromTaskDetail", substitute.fromTaskDetail);
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.mDeptId = substitute.getIntent().getIntExtra("deptId", substitute.mDeptId);
  }
}
