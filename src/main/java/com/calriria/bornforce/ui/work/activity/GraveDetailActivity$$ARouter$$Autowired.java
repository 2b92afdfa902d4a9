/*
 * Copies the route's "id" int extra into GraveDetailActivity.id when inject is called, and keeps
 * the field's current value if the extra is absent; the serialization service it looks up is not
 * used for this int field.
 */
package com.calriria.bornforce.ui.work.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveDetailActivity substitute = (GraveDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
