/*
 * Fills the activity's addApproveReq field from its launching intent. It looks up a
 * SerializationService through ARouter and, if one exists, parses the string extra "addApproveReq"
 * into an AddContractReq using the captured generic type. With no such service, the field is left
 * as it was and an error is logged instead.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddContractReq;

public class AddContractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddContractActivity substitute = (AddContractActivity)target;
    if (null != serializationService) {
      substitute.addApproveReq = (AddContractReq)serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddContractReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddContractActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
