package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "permissionType", "source", "permissionId" and "permissionFlowId" int extras into
 * ApproveDetailActivity.
 */
public class ApproveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApproveDetailActivity substitute = (ApproveDetailActivity)target;
    // A missing extra keeps the field's current value, 0 unless set earlier.
    substitute.permissionType = substitute.getIntent().getIntExtra("permissionType", substitute.permissionType);
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
    substitute.permissionId = substitute.getIntent().getIntExtra("permissionId", substitute.permissionId);
    substitute.permissionFlowId = substitute.getIntent().getIntExtra("permissionFlowId", substitute.permissionFlowId);
  }
}
