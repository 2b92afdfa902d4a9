/*
 * Copies the "type" int extra from the launching intent into MyTaskActivity.mType when ARouter
 * injects that activity. If the extra is absent, the field keeps its current value, which is 0 by
 * default.
 */
package com.calriria.bornforce.ui.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyTaskActivity substitute = (MyTaskActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
