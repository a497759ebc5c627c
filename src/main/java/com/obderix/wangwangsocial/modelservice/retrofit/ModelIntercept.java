/*
 * OkHttp interceptor applied to every model-service call. It fails fast when offline and adds the
 * stored token as an Authorization header. It then reads the whole response and, for JSON or
 * untyped bodies, throws an ApiException for any code other than 199999. Responses that pass are
 * returned with their body still readable.
 */
package com.obderix.wangwangsocial.modelservice.retrofit;

import com.garletra.baselib.util.NetworkUtils;
import com.garletra.baselib.util.SPUtils;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseInfoDTO;
import com.obderix.wangwangsocial.modelservice.exception.ApiException;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            throw new ApiException(300000, "没有网络");
        }
        // The token is read from the app_config preferences on each request, so a newly saved
        // token applies to the next call.
        String token = SPUtils.getInstance("app_config").getString("KEY_TOKEN");
        Request request = chain.request();
        final Request newRequest = request.newBuilder()
                .addHeader("Authorization", token)
                .build();
        Response proceed = chain.proceed(newRequest);
        ResponseBody body = proceed.body();
        // Loading the full body lets it be inspected here; clone() reads copies and leaves the
        // buffer intact for Retrofit's converter.
        BufferedSource source = body.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        MediaType contentType = proceed.body().contentType();
        // A missing content type or subtype is treated like JSON and parsed too.
        if (contentType == null || contentType.subtype() == null || contentType.subtype().equalsIgnoreCase("json")) {
            BaseInfoDTO baseInfoDTO = new Gson().fromJson(buffer.clone().readString(Charset.forName("UTF-8")), BaseInfoDTO.class);
            if (baseInfoDTO != null && baseInfoDTO.getCode() != 199999) {
                ApiException apiException = new ApiException(baseInfoDTO.getCode(), baseInfoDTO.getMessage());
                try {
                    // The body is parsed again to attach the raw data field as a string; a parse
                    // error is only printed, and the exception is still thrown.
                    JSONObject jsonObject = new JSONObject(buffer.clone().readString(Charset.forName("UTF-8")));
                    if (jsonObject.has("data")) {
                        apiException.setData(jsonObject.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                throw apiException;
            }
        }
        return proceed;
    }
}
