/*
 * Fills CusTypeFragment's mCusType field from the int stored under "cusType" in that fragment's
 * arguments Bundle whenever ARouter injects the fragment.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CusTypeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CusTypeFragment substitute = (CusTypeFragment)target;
    // An arguments Bundle must be present; if the "cusType" key is absent, getInt returns 0.
    substitute.mCusType = substitute.getArguments().getInt("cusType");
  }
}
