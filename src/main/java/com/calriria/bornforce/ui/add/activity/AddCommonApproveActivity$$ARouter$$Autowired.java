/*
 * Fills the activity's addApproveReq field from the launching intent. It looks up a
 * SerializationService through ARouter, then parses the "addApproveReq" string extra into an
 * AddCommonApproveReq. If no such service is registered, the field is left as it was and an error
 * is logged.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddCommonApproveReq;

public class AddCommonApproveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCommonApproveActivity substitute = (AddCommonApproveActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the generic type so that the service knows the target
      // class to parse into.
      substitute.addApproveReq = serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddCommonApproveReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddCommonApproveActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
