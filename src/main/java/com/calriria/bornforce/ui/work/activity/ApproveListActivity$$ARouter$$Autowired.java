/*
 * Sets ApproveListActivity.source from the launching Intent's "source" int extra, keeping the
 * field's current value when the extra is absent. It also looks up ARouter's SerializationService.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApproveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApproveListActivity substitute = (ApproveListActivity)target;
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
  }
}
