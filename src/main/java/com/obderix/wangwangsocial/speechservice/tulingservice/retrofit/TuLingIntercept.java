/*
 * Works as an OkHttp interceptor: it logs each Tuling request's URL together with the HTTP status
 * of its response, then returns that response unchanged.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.retrofit;

import com.garletra.baselib.log.LogHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图灵请求：记录请求地址与应答状态
 */
public class TuLingIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // proceed runs the rest of the chain; if it throws an IOException, the exception
        // propagates and nothing is logged.
        Response response = chain.proceed(request);
        LogHelper.i("图灵 " + request.url() + " : " + response.code());
        return response;
    }
}
