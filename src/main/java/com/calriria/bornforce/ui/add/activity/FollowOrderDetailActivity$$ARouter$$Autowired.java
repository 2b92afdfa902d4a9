/*
 * Copies the "documentaryId" int extra and the "fromGraveVisit" boolean extra from the launching
 * intent into the activity's fields. When an extra is absent, the field's current value is passed
 * as the default, so that field stays unchanged.
 */
package com.calriria.bornforce.ui.add.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowOrderDetailActivity substitute = (FollowOrderDetailActivity)target;
    substitute.mDocumentaryId = substitute.getIntent().getIntExtra("documentaryId", substitute.mDocumentaryId);
    substitute.fromGraveVisit = substitute.getIntent().getBooleanExtra("fromGraveVisit", substitute.fromGraveVisit);
  }
}
