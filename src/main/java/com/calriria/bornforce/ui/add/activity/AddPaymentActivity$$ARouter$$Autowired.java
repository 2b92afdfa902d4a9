/*
 * Fills AddPaymentActivity's addApproveReq field from the intent's "addApproveReq" string extra,
 * which the router's SerializationService parses into an AddPaymentReq. The service is looked up
 * on every inject call. Without one, only an error is logged and the field is left unchanged.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddPaymentReq;

public class AddPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPaymentActivity substitute = (AddPaymentActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic AddPaymentReq type at runtime so the
      // parser knows what to build.
      substitute.addApproveReq = serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddPaymentReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddPaymentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
