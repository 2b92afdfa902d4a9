/*
 * Fills TendingRecordActivity.graveId from the launching intent's int extra "graveId", and leaves
 * the field's previous value when that extra is missing.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TendingRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TendingRecordActivity substitute = (TendingRecordActivity)target;
    substitute.graveId = substitute.getIntent().getIntExtra("graveId", substitute.graveId);
  }
}
