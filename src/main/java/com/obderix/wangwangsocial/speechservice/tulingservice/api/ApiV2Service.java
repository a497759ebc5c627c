/*
 * Retrofit interface that declares one POST to the relative path api/v2. It takes a prebuilt
 * OkHttp request body and returns the parsed TLResponse as an RxJava Observable.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.api;

import com.obderix.wangwangsocial.speechservice.tulingservice.entities.TLResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiV2Service {
    @POST("api/v2")
    Observable<TLResponse> tuLingApiV2(@Body RequestBody body);
}
