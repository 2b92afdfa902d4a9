/*
 * Fills the activity's addApproveReq field from its launch intent. inject looks up the router's
 * SerializationService, reads the string extra "addApproveReq" and parses it into an AddUseCarReq.
 * Without such a service it only logs an error, and the field keeps its value.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddUseCarReq;

public class AddUseCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddUseCarActivity substitute = (AddUseCarActivity)target;
    if (null != serializationService) {
      // The field is assigned directly, so it must not be private in the activity.
      substitute.addApproveReq = (AddUseCarReq) serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddUseCarReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddUseCarActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
