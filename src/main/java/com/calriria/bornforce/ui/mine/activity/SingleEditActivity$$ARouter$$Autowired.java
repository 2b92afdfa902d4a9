/*
 * Sets SingleEditActivity.mType from the launching intent's "type" int extra when ARouter injects
 * that activity. If the extra is absent, the field keeps its prior value, which is 0 unless
 * assigned earlier.
 */
package com.calriria.bornforce.ui.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleEditActivity substitute = (SingleEditActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
