/*
 * Fills AccessoryDetailActivity's accessoryBean field from the intent that launched it. It looks
 * up ARouter's SerializationService and uses it to parse the "accessoryBean" string extra into an
 * ApproveAppendixBean. If no such service is registered, the field is left as it was and only an
 * error is logged.
 */
package com.calriria.bornforce.ui.common.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.work.ApproveAppendixBean;

public class AccessoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccessoryDetailActivity substitute = (AccessoryDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type ApproveAppendixBean at runtime
      // so the parser knows what to build.
      substitute.accessoryBean = serializationService.parseObject(substitute.getIntent().getStringExtra("accessoryBean"), new TypeWrapper<ApproveAppendixBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'accessoryBean' in class 'AccessoryDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
