/*
 * Fills the activity's mCustomerInfo field from the launching intent. It looks up ARouter's
 * SerializationService and, if one is available, parses the "customerInfo" string extra into a
 * CustomerInfoBean. Otherwise it only logs an error and leaves the field as it was.
 */
package com.calriria.bornforce.ui.add.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.add.CustomerInfoBean;

public class CustomerInfoModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerInfoModifyActivity substitute = (CustomerInfoModifyActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type, so the service knows
      // which class to build from the string.
      substitute.mCustomerInfo = (CustomerInfoBean) serializationService.parseObject(substitute.getIntent().getStringExtra("customerInfo"), new TypeWrapper<CustomerInfoBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCustomerInfo' in class 'CustomerInfoModifyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
