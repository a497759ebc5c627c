/*
 * Declares the group-related endpoints for a Retrofit proxy. Each method sends a form-encoded POST
 * to a path relative to Retrofit's base URL, built from the @Field or @FieldMap parameters, and
 * returns an Observable that sends the request when subscribed. Responses arrive as BaseDTO for
 * one result or BaseListDTO for lists. Ids are passed as String in most methods and as long in a
 * few, and Retrofit writes either form into the body as text.
 */
package com.selbedex.wang.data.api;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.wang.entities.dto.GroupDTO;
import com.selbedex.wang.entities.dto.GroupUserInfoDTO;
import com.selbedex.wang.entities.dto.HomeGroupDTO;
import com.selbedex.wang.entities.dto.SubHomeGroupDTO;
import com.selbedex.wang.entities.dto.UserDTO;
import com.selbedex.wang.entities.dto.UserInfoDTO;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GroupApi {
    @FormUrlEncoded
    @POST("group/findMyGroupAll")
    Observable<BaseListDTO<GroupDTO>> getAllGroups(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("group/isFirstPayGroup")
    Observable<BaseDTO<GroupDTO>> isFirstGroup(@Field("userId") String userId);

    /**
     * The Java parameter headPlan is sent as the form field headUrl, and this method takes userId
     * last, unlike most methods here.
     */
    @FormUrlEncoded
    @POST("group/setGroupCoverPlan")
    Observable<BaseDTO<GroupDTO>> modGroupCover(@Field("headUrl") String headPlan,@Field("groupId") String groupId,@Field("userId") String userId);

    @FormUrlEncoded
    @POST("group/setHeardImgAndName")
    Observable<BaseDTO<GroupDTO>> modGroupMyName(@Field("userId") String userId,@Field("groupId") String groupId,@Field("headImg") String headImg,@Field("userName") String userName);

    @FormUrlEncoded
    @POST("group/updateGroupDescription")
    Observable<BaseDTO<HomeGroupDTO>> modGroupDescription(@Field("userId") String userId,@Field("groupId") String groupId,@Field("description") String description);

    @FormUrlEncoded
    @POST("group/updateGroupName")
    Observable<BaseDTO<HomeGroupDTO>> modGroupName(@Field("userId") String userId,@Field("groupId") String groupId,@Field("groupName") String groupName);

    /**
     * Same path as modGroupName, but the caller builds the field map, so it decides which keys are
     * sent, for example a name, a cover or both.
     */
    @FormUrlEncoded
    @POST("group/updateGroupName")
    Observable<BaseDTO> modGroupNameAndCover(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("group/userQuitGroup")
    Observable<BaseDTO<GroupDTO>> quitGroup(@Field("userId") String userId,@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("group/deleteGroup")
    Observable<BaseDTO<GroupDTO>> dismissGroup(@Field("userId") String userId,@Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("group/groupOrderBy")
    Observable<BaseDTO<GroupDTO>> groupOrderBy(@Field("userId") String userId,@Field("groupIds") String groupIds);

    /**
     * Every setting is a String, so the caller must format numbers such as money and ages before
     * passing them.
     */
    @FormUrlEncoded
    @POST("group/groupSet")
    Observable<BaseDTO<GroupDTO>> groupSet(@Field("userId") String userId,@Field("groupId") String groupId,@Field("groupMeberAdd") String groupMeberAdd,
                                           @Field("charge") String charge,@Field("money") String money,@Field("minAge") String minAge,@Field("maxAge") String maxAge,@Field("gender") String gender);

    /**
     * Form keys are sent exactly as spelled in the annotations, lableIds and groupUserId included,
     * so renaming Java parameters is harmless but changing the annotation strings changes the
     * request.
     */
    @FormUrlEncoded
    @POST("group/applyAddGroup")
    Observable<BaseDTO<GroupDTO>> applyAddGroup(@Field("userId") String userId,@Field("groupId") String groupId,
                                                @Field("headImg") String headImg,@Field("message") String message,@Field("sex") String sex,@Field("age") String age,@Field("groupUserId")String groupUserId,@Field("userName")String userName,@Field("lableIds")String lableIds);

    /**
     * Retrofit turns each map value into text with its string converter, toString by default, and
     * rejects a null key or value with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("group/applyAddChargeGroup")
    Observable<BaseDTO> applyChargeGroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/addFreeImGroup")
    Observable<BaseDTO<GroupDTO>> addFreeGroup(@Field("groupId") String groupId,@Field("userId") String userId,
                                               @Field("userHeardUrl") String userHeardUrl,@Field("userName") String userName,@Field("sex") String sex,@Field("age") String age,@Field("lableIds")String lableIds);



    /**
     * Lives under the user/ path rather than group/, though it is declared in this interface.
     */
    @FormUrlEncoded
    @POST("user/myFriendList")
    Observable<BaseListDTO<UserDTO>> getFriends(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("group/inviteGroupMember")
    Observable<BaseDTO<UserDTO>> inviteGroupMember(@Field("userId") String userId,@Field("friendId") String friendId,@Field("groupId") String groupId);

    /**
     * Takes a map of Object values, so the caller must supply every field the server needs under
     * the right keys.
     */
    @FormUrlEncoded
    @POST("group/addImGroupMember")
    Observable<BaseDTO> agreeGroupInvite(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/create")
    Observable<BaseDTO<GroupDTO>> createGroup(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("group/groupMembers")
    Observable<BaseListDTO<UserDTO>> getGroupMembers(@Field("groupId")String groupId);

    /**
     * The Java parameter applyId is sent as the form field friendId.
     */
    @FormUrlEncoded
    @POST("group/groupMemberDetails")
    Observable<BaseDTO<GroupUserInfoDTO>> getGroupUserInfo(@Field("userId") long userId, @Field("friendId") long applyId, @Field("groupId")long groupId);

    @FormUrlEncoded
    @POST("group/findByGroupId")
    Observable<BaseDTO<HomeGroupDTO>> getHomeGroupInfo(@Field("userId") String userId,@Field("groupId") String groupId,@Field("type") String type);

    /**
     * The group id is sent under the field name id, not groupId.
     */
    @FormUrlEncoded
    @POST("group/findMasterByGroupId")
    Observable<BaseDTO<SubHomeGroupDTO>> getMasterHomeGroupInfo(@Field("id") String groupId);

    /**
     * Takes the group id as long, while most group calls here take it as String.
     */
    @FormUrlEncoded
    @POST("group/groupInfo")
    Observable<BaseDTO<GroupDTO>> getGroupSimpleInfo(@Field("groupId") long groupId);

    @FormUrlEncoded
    @POST("user/findUserIdDetals")
    Observable<BaseDTO<UserInfoDTO>> getUserLabels(@Field("userId") long userId);


    @FormUrlEncoded
    @POST("user/searchUsers")
    Observable<BaseListDTO<UserDTO>> searchUser(@Field("searchPar") String search);
}
