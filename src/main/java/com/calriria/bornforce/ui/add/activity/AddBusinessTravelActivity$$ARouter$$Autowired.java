/*
 * Fills the activity's addApproveReq field from its launch Intent. The string extra of the same
 * name is passed to the router's SerializationService, which parses it into an
 * AddBusinessTravelReq. If no such service is registered, an error is logged and the field keeps
 * whatever value it had.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.AddBusinessTravelReq;

public class AddBusinessTravelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBusinessTravelActivity substitute = (AddBusinessTravelActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass hands the full generic type to the parser, so the
      // string is read as an AddBusinessTravelReq.
      substitute.addApproveReq = serializationService.parseObject(substitute.getIntent().getStringExtra("addApproveReq"), new TypeWrapper<AddBusinessTravelReq>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addApproveReq' in class 'AddBusinessTravelActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
