/*
 * Copies the int extras "customerId" and "cusType" from the activity's intent into its fields.
 * Each field's current value serves as the default, so a missing extra leaves that field
 * unchanged; for example, mCusType stays 0 when "cusType" is absent.
 */
package com.calriria.bornforce.ui.add.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with a ClassCastException if inject is handed any other object.
    CustomerDetailActivity substitute = (CustomerDetailActivity)target;
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
    substitute.mCusType = substitute.getIntent().getIntExtra("cusType", substitute.mCusType);
  }
}
