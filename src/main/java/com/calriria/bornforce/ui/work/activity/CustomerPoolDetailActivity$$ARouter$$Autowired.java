/*
 * Fills CustomerPoolDetailActivity's customerPoolBean from the launching intent. The bean arrives
 * as a string extra named customerPoolBean. The app's SerializationService, looked up through
 * ARouter each time inject runs, turns it back into a CustomerPoolBean. Without such a service the
 * field is left unchanged and only an error is logged.
 */
package com.calriria.bornforce.ui.work.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.work.CustomerPoolBean;

public class CustomerPoolDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerPoolDetailActivity substitute = (CustomerPoolDetailActivity)target;
    if (null != serializationService) {
      substitute.customerPoolBean = serializationService.parseObject(substitute.getIntent().getStringExtra("customerPoolBean"), new TypeWrapper<CustomerPoolBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'customerPoolBean' in class 'CustomerPoolDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
