/*
 * Copies the "type" int extra into ApproveActivity.mType when ARouter injects that activity.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApproveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApproveActivity substitute = (ApproveActivity)target;
    // A missing extra keeps the field's current value, 0 unless set earlier.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
