/*
 * Fills AccountSafetyActivity's mPhone from the launching intent's "phone" string extra when
 * ARouter injects the activity; without that extra the field ends up null.
 */
package com.calriria.bornforce.ui.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountSafetyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountSafetyActivity substitute = (AccountSafetyActivity)target;
    substitute.mPhone = substitute.getIntent().getStringExtra("phone");
  }
}
