/*
 * Implements ARouter's SerializationService with one Gson instance that init creates, and all
 * three conversion methods delegate to that instance. Init must therefore run before any
 * conversion, because mGson stays null until then.
 */
package com.calriria.bornforce.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter 对象传参的序列化服务：withObject 写入的对象与 @Autowired 对象字段都经由 Gson 转换
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson mGson;

    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return mGson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Taking a Type rather than a Class lets Gson keep generic arguments, so a target such as
        // a list of a bean type is filled with that bean rather than with maps.
        return mGson.fromJson(input, clazz);
    }
}
