/*
 * Fills the addApproveReq field of an AddReimbursementActivity from its launching Intent by
 * parsing the string extra of the same name into an AddReimbursementReq through ARouter's
 * SerializationService. When no such service can be found, the field is left unchanged and an
 * error is logged.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddReimbursementReq;

public class AddReimbursementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddReimbursementActivity substitute = (AddReimbursementActivity)target;
    if (null != serializationService) {
      substitute.addApproveReq = serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddReimbursementReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddReimbursementActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
