/*
 * Copies GraveGraphicalFragment's route arguments into fields during ARouter injection: fromSub as
 * a boolean, parkId as an int and subParkId as a string. Missing keys give false, 0 and null, and
 * subParkId is only sent in requests when fromSub is true.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GraveGraphicalFragment$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveGraphicalFragment substitute = (GraveGraphicalFragment)target;
    substitute.fromSub = substitute.getArguments().getBoolean("fromSub");
    substitute.parkId = substitute.getArguments().getInt("parkId");
    substitute.subParkId = substitute.getArguments().getString("subParkId");
    
  }
}
