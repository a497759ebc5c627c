/*
 * Retrofit interface declaring the avatar update and the region lookup; Retrofit turns each
 * annotated method into an HTTP call that emits a BaseDTO wrapper.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.RegionDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserAvatarService {
    @FormUrlEncoded
    @POST("app/userAvatar/updateUserAvatar")
    Observable<BaseDTO> updateAvatar(@FieldMap Map<String, Object> params);

    /**
     * Unlike updateAvatar, this map goes into the URL query string rather than a form body.
     */
    @GET("app/region/getregion")
    Observable<BaseDTO<RegionDTO>> getRegion(@QueryMap Map<String,Object> params);
}
