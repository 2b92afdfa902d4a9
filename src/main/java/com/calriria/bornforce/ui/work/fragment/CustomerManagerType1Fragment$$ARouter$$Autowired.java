/*
 * Fills CustomerManagerType1Fragment's isPreOrder flag from the boolean stored under "isPreOrder"
 * in that fragment's arguments Bundle whenever ARouter injects the fragment.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerManagerType1Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerManagerType1Fragment substitute = (CustomerManagerType1Fragment)target;
    // An arguments Bundle must be present; if the "isPreOrder" key is absent, getBoolean returns
    // false.
    substitute.isPreOrder = substitute.getArguments().getBoolean("isPreOrder");
  }
}
