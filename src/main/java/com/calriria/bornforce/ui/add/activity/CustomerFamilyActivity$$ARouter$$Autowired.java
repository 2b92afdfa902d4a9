/*
 * Copies routing extras from the launching Intent into CustomerFamilyActivity's fields when
 * ARouter injects it. The two int extras fall back to each field's current value when absent. The
 * family object is parsed from a string extra through a SerializationService that is looked up on
 * every call; without such a service only an error is logged and family is left untouched.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.FamilyInfoBean;

public class CustomerFamilyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerFamilyActivity substitute = (CustomerFamilyActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures FamilyInfoBean as the target type handed to
      // the parser.
      substitute.family = serializationService.parseObject(substitute.getIntent().getStringExtra("family"), new TypeWrapper<FamilyInfoBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'family' in class 'CustomerFamilyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
