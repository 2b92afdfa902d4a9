/*
 * Copies the "graveId" int extra from the launching Intent into a BuryProgressActivity's graveId
 * field whenever ARouter injection runs on it. If the extra is missing, the field keeps its
 * current value.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuryProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BuryProgressActivity; any other object makes this cast throw
    // ClassCastException.
    BuryProgressActivity substitute = (BuryProgressActivity)target;
    substitute.graveId = substitute.getIntent().getIntExtra("graveId", substitute.graveId);
  }
}
