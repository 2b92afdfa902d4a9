/*
 * When ARouter injects into a CustomerManagerType2Fragment, this reads the int under "cusType"
 * from the fragment's arguments Bundle into mCusType. Bundle.getInt gives 0 when the key is
 * absent, and a null arguments Bundle would throw.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerManagerType2Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerManagerType2Fragment substitute = (CustomerManagerType2Fragment)target;
    substitute.mCusType = substitute.getArguments().getInt("cusType");
  }
}
