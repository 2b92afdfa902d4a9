/*
 * Copies the htmlUrl and title string extras of the launching Intent into a CommonWebActivity when
 * ARouter injects it. A missing extra leaves its field null, because getStringExtra returns null
 * for an absent key.
 */
package com.calriria.bornforce.ui.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.htmlUrl = substitute.getIntent().getStringExtra("htmlUrl");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
