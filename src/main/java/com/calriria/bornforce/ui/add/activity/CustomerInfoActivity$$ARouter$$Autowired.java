/*
 * Copies the "customerId" int extra from the launching Intent into
 * CustomerInfoActivity.mCustomerId when ARouter injects it, and keeps the field's current value if
 * the extra is absent.
 */
package com.calriria.bornforce.ui.add.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerInfoActivity substitute = (CustomerInfoActivity)target;
    // When the extra is missing, the field keeps its default 0, and onResume passes that value to
    // getCustomerInfo.
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
  }
}
