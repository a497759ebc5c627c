/*
 * Assembles the JSON request body for a text query. The caller's text is nested as
 * perception.inputText.text, marked with reqType "0", and paired with the userInfo object from
 * getUserInfo.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.util;

import com.garletra.baselib.log.LogHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class TLRequestUtil {

    public static JSONObject getUserInfo() {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("apiKey", "YOUR_TULING_API_KEY");
            userInfo.put("userId", "YOUR_TULING_USER_ID");
        } catch (JSONException e) {
            // A JSONException is only logged, so the returned object keeps whatever keys were set
            // before the failure.
            e.printStackTrace();
            LogHelper.e(e.getMessage());
        }
        return userInfo;
    }

    public static RequestBody getTextRequest(String text) {
        JSONObject requestObject = new JSONObject();
        JSONObject perception = new JSONObject();
        JSONObject inputText = new JSONObject();

        try {
            requestObject.put("reqType", "0");
            inputText.put("text", text);
            perception.put("inputText", inputText);
            requestObject.put("perception", perception);
            requestObject.put("userInfo", getUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
            LogHelper.e(e.getMessage());
        }
        // The content is declared as application/json and holds the serialized request object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestObject.toString());
        LogHelper.i("图灵请求参数 :\n");
        LogHelper.i(body);
        return body;
    }
}
