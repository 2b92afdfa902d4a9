/*
 * Fills GraveStoneListFragment's state from the int stored under "state" in its arguments Bundle;
 * getArguments() must not be null, and a missing key yields 0.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraveStoneListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveStoneListFragment substitute = (GraveStoneListFragment)target;
    substitute.state = substitute.getArguments().getInt("state");
  }
}
