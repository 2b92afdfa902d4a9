/*
 * Fills AddGoOutActivity's addApproveReq field by parsing the intent's "addApproveReq" string
 * extra into an AddGoOutReq. It uses the SerializationService that ARouter resolves, and only logs
 * an error when no such service exists.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddGoOutReq;

public class AddGoOutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When the lookup returns null, the field
    // keeps whatever value it already had.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGoOutActivity substitute = (AddGoOutActivity)target;
    if (null != serializationService) {
      substitute.addApproveReq = serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddGoOutReq>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddGoOutActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
