/*
 * Copies the "deptId" int extra from the launching intent into a ContactListActivity's mDeptId
 * when the activity calls ARouter's inject on itself.
 */
package com.calriria.bornforce.ui.contact.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactListActivity substitute = (ContactListActivity)target;
    // If the intent has no deptId extra, mDeptId keeps its current value.
    substitute.mDeptId = substitute.getIntent().getIntExtra("deptId", substitute.mDeptId);
  }
}
