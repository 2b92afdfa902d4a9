/*
 * During ARouter injection, reads the int "timeScope" and the String "timeRange" from the
 * FollowRecordTabFragment's arguments Bundle into its fields. Missing keys give 0 and null
 * respectively, and a null Bundle would throw.
 */
package com.calriria.bornforce.ui.work.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowRecordTabFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowRecordTabFragment substitute = (FollowRecordTabFragment)target;
    substitute.timeScope = substitute.getArguments().getInt("timeScope");
    substitute.timeRange = substitute.getArguments().getString("timeRange");
  }
}
