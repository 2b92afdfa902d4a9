/*
 * During ARouter injection, copies the int under "timeScope" from the CustomerPoolListFragment's
 * arguments Bundle into its timeScope field. An absent key gives 0, and a null Bundle would throw.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerPoolListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerPoolListFragment substitute = (CustomerPoolListFragment)target;
    substitute.timeScope = substitute.getArguments().getInt("timeScope");
  }
}
