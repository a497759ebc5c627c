/*
 * Declares three GET lookups under app/rongCloud for user, group and group-member info. Every
 * parameter is a String query value, and Retrofit leaves out any null value.
 */
package com.obderix.wangwangsocial.data.net;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.wangwangsocial.data.dto.RongGroupInfoDTO;
import com.obderix.wangwangsocial.data.dto.RongGroupUserInfoDTO;
import com.obderix.wangwangsocial.data.dto.RongUserInfoDTO;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RongApi {

    @GET("app/rongCloud/getUserInfo")
    Observable<BaseDTO<RongUserInfoDTO>> getUserInfo(@Query("userId") String userId);

    /**
     * Only this lookup also sends the version string v.
     */
    @GET("app/rongCloud/getGroupInfo")
    Observable<BaseDTO<RongGroupInfoDTO>> getGroupInfo(@Query("groupId") String groupId,@Query("v") String version);

    @GET("app/rongCloud/getGroupUserInfo")
    Observable<BaseDTO<RongGroupUserInfoDTO>> getGroupUserInfo(@Query("userId") String userId, @Query("groupId") String groupId);
}
