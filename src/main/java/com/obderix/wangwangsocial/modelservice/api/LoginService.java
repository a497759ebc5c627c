/*
 * Declares the three form-encoded POST login endpoints. Each one flattens its map into body fields
 * and parses the reply as BaseDTO wrapping LoginDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginService {

    @POST("login/login")
    @FormUrlEncoded
    Observable<BaseDTO<LoginDTO>> login(@FieldMap Map<String, Object> map);


    /**
     * This is the only login call that states the utf-8 charset explicitly, which covers nickname
     * text that is not ASCII.
     */
    @POST("login/platform")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseDTO<LoginDTO>> platform(@FieldMap Map<String, Object> map);

    @POST("login/password")
    @FormUrlEncoded
    Observable<BaseDTO<LoginDTO>> password(@FieldMap Map<String, Object> map);

}
