/*
 * Fills GraveAllParkActivity.parks from the activity's intent when ARouter injection runs. The
 * "parks" extra is read as a string and parsed into a list of ParkListBean through ARouter's
 * SerializationService, which is looked up on every call. With no such service registered, it only
 * logs an error and leaves parks unchanged.
 */
package com.calriria.bornforce.ui.work.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;

import java.util.List;

public class GraveAllParkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveAllParkActivity substitute = (GraveAllParkActivity)target;
    if (null != serializationService) {
      substitute.parks = (List<ParkWrapperBean.ParkListBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("parks"), new TypeWrapper<List<ParkWrapperBean.ParkListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'parks' in class 'GraveAllParkActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
