/*
 * During ARouter injection, copies the String under "roomId" from the DepositListFragment's
 * arguments Bundle into roomId. An absent key leaves it null, and a null Bundle would throw.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DepositListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DepositListFragment substitute = (DepositListFragment)target;
    substitute.roomId = substitute.getArguments().getString("roomId");
  }
}
