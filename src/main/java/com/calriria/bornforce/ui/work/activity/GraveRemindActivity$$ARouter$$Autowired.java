/*
 * Copies the graveId int extra from GraveRemindActivity's Intent into its field, keeping the
 * field's current value when the extra is absent.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraveRemindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveRemindActivity substitute = (GraveRemindActivity)target;
    substitute.graveId = substitute.getIntent().getIntExtra("graveId", substitute.graveId);
  }
}
