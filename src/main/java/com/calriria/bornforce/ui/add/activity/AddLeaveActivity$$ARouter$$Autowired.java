/*
 * Fills AddLeaveActivity's addApproveReq field from the intent's "addApproveReq" string extra,
 * parsing it into an AddLeaveReq through the SerializationService that ARouter supplies. When no
 * such service exists, the field is left untouched and an error is logged.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddLeaveReq;

public class AddLeaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than kept from an earlier call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLeaveActivity substitute = (AddLeaveActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the target type, so parseObject is told to
      // build an AddLeaveReq.
      substitute.addApproveReq = (AddLeaveReq) serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddLeaveReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddLeaveActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
