/*
 * Fills PreOrderDetailActivity's routed fields from its launching intent, reading isFromCusManage
 * as a boolean and appointmentId as an int.
 */
package com.calriria.bornforce.ui.add.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreOrderDetailActivity substitute = (PreOrderDetailActivity)target;
    // The field's current value is the fallback, so a missing extra leaves false or 0 unless the
    // field was set earlier.
    substitute.isFromCusManage = substitute.getIntent().getBooleanExtra("isFromCusManage", substitute.isFromCusManage);
    substitute.appointmentId = substitute.getIntent().getIntExtra("appointmentId", substitute.appointmentId);
  }
}
