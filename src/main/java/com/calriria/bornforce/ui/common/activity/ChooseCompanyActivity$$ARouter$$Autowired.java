/*
 * Fills ChooseCompanyActivity's registerResp field from the launching intent. It uses ARouter's
 * SerializationService to parse the "registerResp" string extra into a RegisterResp. If no such
 * service is registered, the field is not set and only an error is logged.
 */
package com.calriria.bornforce.ui.common.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.common.RegisterResp;

public class ChooseCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCompanyActivity substitute = (ChooseCompanyActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type RegisterResp at runtime for the
      // parser.
      substitute.registerResp = serializationService.parseObject(substitute.getIntent().getStringExtra("registerResp"), new TypeWrapper<RegisterResp>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'registerResp' in class 'ChooseCompanyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
