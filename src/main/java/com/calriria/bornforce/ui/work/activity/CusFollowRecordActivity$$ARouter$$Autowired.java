/*
 * Copies launch extras into a CusFollowRecordActivity: "customerId" as an int, keeping the field's
 * current value if absent, and "customerName" as a String. These are read whenever ARouter
 * injection runs on that activity.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CusFollowRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CusFollowRecordActivity, or this cast throws ClassCastException.
    CusFollowRecordActivity substitute = (CusFollowRecordActivity)target;
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
    substitute.customerName = substitute.getIntent().getStringExtra("customerName");
  }
}
