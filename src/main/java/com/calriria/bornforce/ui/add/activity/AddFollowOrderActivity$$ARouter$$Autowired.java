/*
 * Fills AddFollowOrderActivity's routed fields from its launch intent. customerId keeps its
 * current value when the extra is absent, and customerName becomes null when it is absent; the
 * activity runs this through ARouter.inject at the start of setup.
 */
package com.calriria.bornforce.ui.add.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFollowOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFollowOrderActivity substitute = (AddFollowOrderActivity)target;
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
    substitute.mCustomerName = substitute.getIntent().getStringExtra("customerName");
  }
}
