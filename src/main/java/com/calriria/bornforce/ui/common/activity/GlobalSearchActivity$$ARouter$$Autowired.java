package com.calriria.bornforce.ui.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "index" int extra into GlobalSearchActivity.index.
 */
public class GlobalSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GlobalSearchActivity substitute = (GlobalSearchActivity)target;
    // With no "index" extra the field keeps its current value, 0 (the first tab) unless set.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
