/*
 * Declares the tag endpoints: the two reads are GETs with query parameters, and the two writes are
 * form-encoded POSTs. The writes return an untyped BaseDTO, so callers get only the common wrapper
 * back.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagStateDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TagService {

    @GET("app/tag/taglist")
    Observable<BaseDTO<TagDTO>> taglist(@QueryMap Map<String, Object> params);

    @POST("app/tag/updateTags")
    @FormUrlEncoded
    Observable<BaseDTO> updateTags(@FieldMap Map<String, Object> params);

    @POST("app/tag/addTag")
    @FormUrlEncoded
    Observable<BaseDTO> addTag(@FieldMap Map<String, Object> params);

    @GET("app/tag/searchTagFellowState")
    Observable<BaseDTO<TagStateDTO>> searchTagFellowState(@QueryMap Map<String, Object> params);

}
