/*
 * Declares the content endpoints. Saving takes a prebuilt JSON RequestBody, while every other call
 * takes a parameter map. The list calls are GETs returning ContentListDTO, and getContentById
 * returns a single ContentListItemDTO.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ContentService {

    /**
     * The body is sent exactly as given, with v as a separate query parameter rather than inside
     * the JSON. Callers must build the RequestBody themselves.
     */
    @POST("app/content/saveContent")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseDTO> saveContent(@Body RequestBody body, @Query("v") String version);

    @POST("app/content/deleteContent")
    Observable<BaseDTO> deleteContent(@QueryMap Map<String, Object> params);

    /**
     * This and the next four list endpoints share ContentListDTO as their result. They differ only
     * in path and in the parameters the caller supplies.
     */
    @GET("app/content/getInterestContentList")
    Observable<BaseDTO<ContentListDTO>> getInterestContentList(@QueryMap Map<String, Object> params);

    @GET("content/getRecommendContentList")
    Observable<BaseDTO<ContentListDTO>> getRecommendContentList(@QueryMap Map<String, Object> params);

    @GET("app/content/getFollowContentList")
    Observable<BaseDTO<ContentListDTO>> getFollowContentList(@QueryMap Map<String, Object> params);

    @GET("content/getContentUserIdList")
    Observable<BaseDTO<ContentListDTO>> getContentUserIdList(@QueryMap Map<String, Object> params);

    @GET("content/getContentTagList")
    Observable<BaseDTO<ContentListDTO>> getContentTagList(@QueryMap Map<String, Object> params);

    @GET("content/getContentById")
    Observable<BaseDTO<ContentListItemDTO>> getContentById(@QueryMap Map<String, Object> params);

    @POST("app/content/updateContentShowHide")
    Observable<BaseDTO> updateContentShowHide(@QueryMap Map<String, Object> params);

}
