/*
 * Retrofit interface for two RxJava calls: a GET that reads the newest app version and a form POST
 * that submits user feedback.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.VersionDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 版本与意见反馈
 */
public interface IdeaService {

    @GET("version/newest")
    Observable<BaseDTO<VersionDTO>> newest(@QueryMap Map<String, Object> params);

    /**
     * FormUrlEncoded sends each map entry as a form field; the reply stays a raw BaseDTO with its
     * data untyped.
     */
    @FormUrlEncoded
    @POST("app/userIdea/insert")
    Observable<BaseDTO> feedback(@FieldMap Map<String, Object> params);
}
