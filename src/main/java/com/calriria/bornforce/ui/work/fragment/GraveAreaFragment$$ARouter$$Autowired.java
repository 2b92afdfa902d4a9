/*
 * Copies the fragment's route arguments into its fields when ARouter injects it. isAll is read as
 * a boolean and parkId as an int, and a missing key falls back to the Bundle default of false or
 * 0.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraveAreaFragment$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveAreaFragment substitute = (GraveAreaFragment)target;
    substitute.isAll = substitute.getArguments().getBoolean("isAll");
    substitute.parkId = substitute.getArguments().getInt("parkId");
    
  }
}
