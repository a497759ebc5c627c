/*
 * Builds the Retrofit instance for the TuLing service. Bodies are converted with Gson, calls are
 * adapted to RxJava 2 types, and every request passes through a TuLingIntercept on a dedicated
 * OkHttp client.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.retrofit;

import com.garletra.baselib.http.retrofit.IRetrofitFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class TuLingRetrofitFactory implements IRetrofitFactory {


    @Override
    public Retrofit provideRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property wangwang.tuling.url replaces the built-in base URL. Retrofit rejects
        // a base URL that does not end with a slash, so an override needs one too.
        builder.baseUrl(System.getProperty("wangwang.tuling.url", "http://openapi.tuling123.com/openapi/"));
        builder.client(provideOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    private OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new TuLingIntercept());
        return builder.build();
    }
}
