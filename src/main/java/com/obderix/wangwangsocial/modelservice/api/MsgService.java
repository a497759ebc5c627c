/*
 * Declares the message endpoints: deletion is a form-encoded POST whose map becomes body fields,
 * and listing is a GET whose map becomes query parameters.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SystemMsgDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MsgService {

    @FormUrlEncoded
    @POST("app/msg/deleteSysMsg")
    Observable<BaseDTO> deleteSysMsg(@FieldMap Map<String, Object> params);

    @GET("app/msg/sysMsg")
    Observable<BaseDTO<SystemMsgDTO>> sysMsg(@QueryMap Map<String, Object> params);

}
