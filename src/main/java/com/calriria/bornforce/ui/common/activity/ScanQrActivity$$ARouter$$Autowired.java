/*
 * When ARouter injects a ScanQrActivity, copies the "type", "customerId" and "customerName" intent
 * extras into the matching fields. For the two ints, the field's current value is the fallback, so
 * a missing extra leaves it unchanged (0 on a fresh instance). A missing name becomes null.
 */
package com.calriria.bornforce.ui.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanQrActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanQrActivity substitute = (ScanQrActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
    substitute.mCustomerName = substitute.getIntent().getStringExtra("customerName");
  }
}
