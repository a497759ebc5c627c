/*
 * Retrofit interface for the user-profile endpoints: form POSTs carry @FieldMap bodies, lookups
 * use @GET with @QueryMap, and changeInfo posts a raw JSON body. Each method returns an Observable
 * of BaseDTO, typed with a payload class where the response carries data.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BindListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.LoginBindDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.SearchUserDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserInfoService {
    @FormUrlEncoded
    @POST("app/userInfo/bindPhone")
    Observable<BaseDTO<LoginBindDTO>> bindPhone(@FieldMap Map<String, Object> params);


    @GET("userInfo/getUserInfoDetails")
    Observable<BaseDTO<UserInfoDTO>> getUserInfoDetails(@QueryMap Map<String, Object> params);

    @GET("app/userInfo/getAttentionList")
    Observable<BaseDTO<AttentionListDTO>> getAttentionList(@QueryMap Map<String, Object> params);

    @GET("app/userInfo/getFriendsList")
    Observable<BaseDTO<AttentionListDTO>> getFriendsList(@QueryMap Map<String, Object> params);

    /**
     * The headers declare JSON content and accept types, and the v value rides in the query string
     * because the body holds the serialized DTO.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("app/userInfo/changeInfo")
    Observable<BaseDTO> changeInfo(@Body RequestBody changeInfoParams, @Query("v") String v);

    @FormUrlEncoded
    @POST("app/userInfo/bindPlatform")
    Observable<BaseDTO> bindPlatform(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/userInfo/unBindPlatform")
    Observable<BaseDTO> unBindPlatform(@FieldMap Map<String, Object> params);

    /**
     * Lookups such as this send every map entry as a URL query parameter, so the values appear in
     * the request line.
     */
    @GET("app/userInfo/getBindList")
    Observable<BaseDTO<BindListDTO>> getBindList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/userInfo/changePhone")
    Observable<BaseDTO> changePhone(@FieldMap Map<String, Object> params);

    @GET("app/userInfo/searchUser")
    Observable<BaseDTO<SearchUserDTO>> searchUser(@QueryMap Map<String, Object> params);

    /**
     * Its single phones value is likewise sent in the query string.
     */
    @GET("app/userInfo/comparisonUserPhone")
    Observable<BaseDTO<ComparisonUserListDTO>> comparisonUserPhone(@QueryMap Map<String, Object> params);
}
