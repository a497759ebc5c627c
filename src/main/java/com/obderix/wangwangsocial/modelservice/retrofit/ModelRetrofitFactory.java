/*
 * Builds the Retrofit instance for the model service, with Gson conversion, RxJava 2 call adapters
 * and an OkHttp client whose only interceptor is ModelIntercept.
 */
package com.obderix.wangwangsocial.modelservice.retrofit;

import com.garletra.baselib.http.retrofit.IRetrofitFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ModelRetrofitFactory implements IRetrofitFactory {

    @Override
    public Retrofit provideRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The wangwang.v3.url system property overrides the built-in base URL; Retrofit rejects a
        // base URL whose path lacks a trailing slash.
        builder.baseUrl(System.getProperty("wangwang.v3.url", "http://api.example:8088/"));
        builder.client(provideOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    private OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ModelIntercept());
        return builder.build();
    }
}
