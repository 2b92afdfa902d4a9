/*
 * Builds a SpecialObjectResp by hand. Six header fields are copied into the RespBaseBean setters,
 * then respData is converted to the first type argument of the requested type. For example,
 * SpecialObjectResp<AppInfo> gets an AppInfo, while a raw SpecialObjectResp keeps the JsonObject
 * itself.
 */
package com.calriria.bornforce.model.bean.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SpecialObjectRespDeserializer implements JsonDeserializer<SpecialObjectResp<?>> {

    @Override
    public SpecialObjectResp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws if the whole response is not a JSON object, for example an array.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement respDataElement = jsonObject.has("respData") ? jsonObject.get("respData") : null;

        SpecialObjectResp objResp = new SpecialObjectResp();
        // None of these six keys is checked first: each must be present with a value of the right
        // kind, or the read fails.
        objResp.setAccessToken(jsonObject.get("accessToken").getAsString());
        objResp.setDataCode(jsonObject.get("dataCode").getAsInt());
        objResp.setRefreshToken(jsonObject.get("refreshToken").getAsString());
        objResp.setRespCode(jsonObject.get("respCode").getAsInt());
        objResp.setRespMsg(jsonObject.get("respMsg").getAsString());
        objResp.setTokenExpire(jsonObject.get("tokenExpire").getAsInt());

        // respData is only kept when it is a JSON object
        if (respDataElement != null && respDataElement.isJsonObject()) {
            if (typeOfT instanceof ParameterizedType) {
                objResp.setRespData(context.deserialize(respDataElement, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]));
            } else {
                // With no type argument to convert to, the raw JsonElement is stored as it is.
                objResp.setRespData(respDataElement);
            }
        } else {
            objResp.setRespData(null);
        }
        return objResp;
    }
}
