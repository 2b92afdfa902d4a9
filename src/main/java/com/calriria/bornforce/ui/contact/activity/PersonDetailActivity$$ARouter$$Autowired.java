/*
 * Copies the "employeeId" int extra from the launching intent into a PersonDetailActivity's
 * mEmployeeId when the activity calls ARouter's inject on itself.
 */
package com.calriria.bornforce.ui.contact.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonDetailActivity substitute = (PersonDetailActivity)target;
    // If the extra is absent, the current mEmployeeId is passed as the default and so stays
    // unchanged.
    substitute.mEmployeeId = substitute.getIntent().getIntExtra("employeeId", substitute.mEmployeeId);
  }
}
