/*
 * Retrofit call that files a report as a form POST; each map entry becomes a form field and the
 * reply arrives as an Observable of the raw BaseDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 举报
 */
public interface UserReportService {

    @FormUrlEncoded
    @POST("app/userReport/insert")
    Observable<BaseDTO> addReport(@FieldMap Map<String, Object> params);
}
