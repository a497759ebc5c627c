/*
 * Declares home-screen endpoints for a Retrofit proxy: group search, hot recommendations, group
 * dismissal, quitting, cover change, hiding, membership checks and user search, each returned as
 * an Observable that sends its request on subscription. Several paths duplicate ones in GroupApi
 * with the same fields, so either interface reaches the same server action.
 */
package com.selbedex.wang.data.api;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.wang.entities.dto.CheckJoinDTO;
import com.selbedex.wang.entities.dto.GroupDTO;
import com.selbedex.wang.entities.dto.UserDTO;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {


    @FormUrlEncoded
    @POST("group/findImGroupByNameOrLableId")
    Observable<BaseListDTO<GroupDTO>> searchGroup(@Field("name") String search);

    @POST("group/hotRecommend")
    Observable<BaseListDTO<GroupDTO>> getRecommend();

    @FormUrlEncoded
    @POST("group/deleteGroup")
    Observable<BaseDTO<GroupDTO>> dismissGroup(@Field("userId") String userId,@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("group/userQuitGroup")
    Observable<BaseDTO<GroupDTO>> quitGroup(@Field("userId") String userId,@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("group/setGroupCoverPlan")
    Observable<BaseDTO<GroupDTO>> modGroupCover(@Field("headUrl") String headPlan,@Field("groupId") String groupId,@Field("userId") String userId);

    /**
     * Takes long ids, unlike the String ids of the other group calls here.
     */
    @FormUrlEncoded
    @POST("group/isAddGroupMember")
    Observable<BaseDTO<CheckJoinDTO>> checkIsJoinGroup(@Field("userId") long userId, @Field("groupId")long groupId);

    @FormUrlEncoded
    @POST("group/setHideGroup")
    Observable<BaseDTO<GroupDTO>> hideGroup(@Field("userId") String userId, @Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("user/searchUsers")
    Observable<BaseListDTO<UserDTO>> searchUser(@Field("searchPar") String search);

}
