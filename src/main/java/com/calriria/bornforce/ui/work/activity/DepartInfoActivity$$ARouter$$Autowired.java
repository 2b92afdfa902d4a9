/*
 * Copies route extras into a DepartInfoActivity: inject casts the target and reads the int extras
 * "customerId" and "tombOwnersId", using each field's current value as the fallback. An absent
 * extra leaves that field unchanged, which is 0 unless it was set earlier.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepartInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepartInfoActivity substitute = (DepartInfoActivity)target;
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
    substitute.tombOwnersId = substitute.getIntent().getIntExtra("tombOwnersId", substitute.tombOwnersId);
  }
}
