/*
 * Copies the four routed extras into CustomerVisitRecordActivity's fields. appointmentId falls
 * back to its current value when the extra is absent. The three strings become null if their
 * extras are missing.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerVisitRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerVisitRecordActivity substitute = (CustomerVisitRecordActivity)target;
    substitute.appointmentId = substitute.getIntent().getIntExtra("appointmentId", substitute.appointmentId);
    substitute.customerName = substitute.getIntent().getStringExtra("customerName");
    substitute.tel = substitute.getIntent().getStringExtra("tel");
    substitute.time = substitute.getIntent().getStringExtra("time");
  }
}
