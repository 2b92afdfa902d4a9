/*
 * Fills PreorderChangeActivity.appointmentId from the launching intent's int extra
 * "appointmentId", and keeps the field's current value when that extra is absent.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreorderChangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreorderChangeActivity substitute = (PreorderChangeActivity)target;
    substitute.appointmentId = substitute.getIntent().getIntExtra("appointmentId", substitute.appointmentId);
  }
}
