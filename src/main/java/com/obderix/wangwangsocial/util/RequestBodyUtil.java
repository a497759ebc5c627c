package com.obderix.wangwangsocial.util;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a request bean into the JSON body the v1.5 server reads.
 */
public class RequestBodyUtil {

    private static final RequestBodyUtil INSTANCE = new RequestBodyUtil();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Gson gson = new Gson();

    public static RequestBodyUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Serialises bean with one shared Gson into a UTF-8 JSON body.
     */
    public RequestBody toBody(Object bean) {
        return RequestBody.create(JSON, gson.toJson(bean));
    }
}
