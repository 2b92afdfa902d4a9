/*
 * Copies the "graveId" int extra of the launching Intent into AddBuryProgressActivity.graveId
 * whenever ARouter injects that activity.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddBuryProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBuryProgressActivity substitute = (AddBuryProgressActivity)target;
    // The field's own value is the fallback, so a missing extra leaves graveId as it was, 0 by
    // default.
    substitute.graveId = substitute.getIntent().getIntExtra("graveId", substitute.graveId);
  }
}
