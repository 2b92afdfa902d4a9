/*
 * Fills GraveParkActivity's fields from its launching Intent when ARouter injection is requested.
 * pos and parkId are read as int extras, and parks is read as a JSON string and turned into a list
 * of ParkListBean by ARouter's SerializationService.
 */
package com.calriria.bornforce.ui.work.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calriria.bornforce.model.bean.work.ParkWrapperBean;

import java.util.List;

public class GraveParkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraveParkActivity substitute = (GraveParkActivity)target;
    // The current field value is the default, so a missing extra leaves pos and parkId unchanged
    // (0 unless set earlier).
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
    substitute.parkId = substitute.getIntent().getIntExtra("parkId", substitute.parkId);
    if (null != serializationService) {
      // parks travels as a string extra; TypeWrapper keeps the generic List type so the parser can
      // build ParkListBean elements.
      substitute.parks = serializationService.parseObject(substitute.getIntent().getStringExtra("parks"), new TypeWrapper<List<ParkWrapperBean.ParkListBean>>(){}.getType());
    } else {
      // With no serialization service registered, parks keeps its previous value and only this log
      // line is written.
      Log.e("ARouter::", "You want automatic inject the field 'parks' in class 'GraveParkActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
