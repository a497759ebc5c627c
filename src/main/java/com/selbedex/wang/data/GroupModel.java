/*
 * Group data access for group screens. Each method returns the Observable of the Retrofit proxy
 * built in the constructor, with replies wrapped in BaseDTO for single objects and BaseListDTO for
 * lists. Because every method dereferences the proxy, calls must happen before onDestroy, which
 * clears it.
 */
package com.selbedex.wang.data;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.IModel;
import com.selbedex.wang.data.api.GroupApi;
import com.selbedex.wang.entities.dto.GroupDTO;
import com.selbedex.wang.entities.dto.GroupUserInfoDTO;
import com.selbedex.wang.entities.dto.HomeGroupDTO;
import com.selbedex.wang.entities.dto.SubHomeGroupDTO;
import com.selbedex.wang.entities.dto.UserDTO;
import com.selbedex.wang.entities.dto.UserInfoDTO;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * One instance per fragment scope; every call is a thin pass-through to GroupApi, so request shape
 * and endpoint paths are defined there, not here.
 */
@FragmentScope
public class GroupModel implements IModel {

    /**
     * Set once in the constructor and nulled in onDestroy; any call after that throws
     * NullPointerException.
     */
    GroupApi groupApi;

    @Inject
    public GroupModel(Retrofit retrofit) {
        // Retrofit builds a proxy implementing GroupApi, so the base address and converters come
        // from the injected Retrofit instance.
        this.groupApi = retrofit.create(GroupApi.class);
    }

    @Override
    public void onDestroy() {
        groupApi = null;
    }

    public Observable<BaseListDTO<GroupDTO>> getAllGroups(String userId) {
        return groupApi.getAllGroups(userId);
    }

    public Observable<BaseDTO<GroupDTO>> isFirstGroup(String userId) {
        return groupApi.isFirstGroup(userId);
    }

    /**
     * The argument order differs between methods: here headPlan comes first and userId last, while
     * most methods take userId first. Arguments are forwarded in exactly the order received, so
     * callers must match each signature.
     */
    public Observable<BaseDTO<GroupDTO>> modGroupCover(String headPlan, String groupId, String userId) {
        return groupApi.modGroupCover(headPlan, groupId, userId);
    }

    public Observable<BaseDTO<GroupDTO>> modGroupMyName(String userId, String groupId, String headImg, String userName) {
        return groupApi.modGroupMyName(userId, groupId, headImg, userName);
    }

    public Observable<BaseDTO<HomeGroupDTO>> modGroupDescription(String userId, String groupId, String description) {
        return groupApi.modGroupDescription(userId, groupId, description);
    }

    public Observable<BaseDTO<HomeGroupDTO>> modGroupName(String userId, String groupId, String groupName) {
        return groupApi.modGroupName(userId, groupId, groupName);
    }

    /**
     * Map keys are passed through unchecked and must match what GroupApi expects; the reply type
     * carries no data type.
     */
    public Observable<BaseDTO> modGroupNameAndCover(Map<String, String> params) {
        return groupApi.modGroupNameAndCover(params);
    }

    public Observable<BaseDTO<GroupDTO>> quitGroup(String userId, String groupId) {
        return groupApi.quitGroup(userId, groupId);
    }

    public Observable<BaseDTO<GroupDTO>> dismissGroup(String userId, String groupId) {
        return groupApi.dismissGroup(userId, groupId);
    }

    /**
     * groupIds is one string forwarded as given, so its format is decided by the caller and the
     * API.
     */
    public Observable<BaseDTO<GroupDTO>> groupOrderBy(String userId, String groupIds) {
        return groupApi.groupOrderBy(userId, groupIds);
    }

    /**
     * All settings, including the numbers and the gender, travel as strings and are forwarded
     * without validation.
     */
    public Observable<BaseDTO<GroupDTO>> groupSet(String userId, String groupId, String groupMeberAdd, String charge,
                                                  String money, String minAge, String maxAge, String gender) {
        return groupApi.groupSet(userId, groupId, groupMeberAdd, charge, money, minAge, maxAge, gender);
    }

    public Observable<BaseDTO<GroupDTO>> applyAddGroup(String userId, String groupId, String headImg, String message,
                                                       String sex, String age, String groupUserId, String userName,
                                                       String lableIds) {
        return groupApi.applyAddGroup(userId, groupId, headImg, message, sex, age, groupUserId, userName, lableIds);
    }

    public Observable<BaseDTO> applyChargeGroup(Map<String, Object> params) {
        return groupApi.applyChargeGroup(params);
    }

    /**
     * Unlike applyAddGroup, this method takes groupId before userId.
     */
    public Observable<BaseDTO<GroupDTO>> addFreeGroup(String groupId, String userId, String userHeardUrl, String userName,
                                                      String sex, String age, String lableIds) {
        return groupApi.addFreeGroup(groupId, userId, userHeardUrl, userName, sex, age, lableIds);
    }

    /**
     * The friend list is also served through GroupApi, not through a separate user API.
     */
    public Observable<BaseListDTO<UserDTO>> getFriends(String userId) {
        return groupApi.getFriends(userId);
    }

    public Observable<BaseDTO<UserDTO>> inviteGroupMember(String userId, String friendId, String groupId) {
        return groupApi.inviteGroupMember(userId, friendId, groupId);
    }

    /**
     * 同意入群申请（群主）或入群邀请：都由 addImGroupMember 把成员加入群
     */
    public Observable<BaseDTO> agreeGroupApply(Map<String, Object> params) {
        // The model method is named agreeGroupApply, but the API method it calls is
        // agreeGroupInvite.
        return groupApi.agreeGroupInvite(params);
    }

    public Observable<BaseDTO<GroupDTO>> createGroup(Map<String, Object> params) {
        return groupApi.createGroup(params);
    }

    public Observable<BaseListDTO<UserDTO>> getGroupMembers(String groupId) {
        return groupApi.getGroupMembers(groupId);
    }

    /**
     * These ids are longs, while most other methods here take ids as strings.
     */
    public Observable<BaseDTO<GroupUserInfoDTO>> getGroupUserInfo(long userId, long applyId, long groupId) {
        return groupApi.getGroupUserInfo(userId, applyId, groupId);
    }

    public Observable<BaseDTO<HomeGroupDTO>> getHomeGroupInfo(String userId, String groupId, String type) {
        return groupApi.getHomeGroupInfo(userId, groupId, type);
    }

    public Observable<BaseDTO<SubHomeGroupDTO>> getMasterHomeGroupInfo(String groupId) {
        return groupApi.getMasterHomeGroupInfo(groupId);
    }

    public Observable<BaseDTO<GroupDTO>> getGroupSimpleInfo(long groupId) {
        return groupApi.getGroupSimpleInfo(groupId);
    }

    /**
     * 用户的标签信息
     */
    public Observable<BaseDTO<UserInfoDTO>> getUserInfo(long userId) {
        // The API method behind this call is getUserLabels, not getUserInfo.
        return groupApi.getUserLabels(userId);
    }

    /**
     * HomeModel also has a searchUser method, but that one goes through HomeApi, a separate
     * interface.
     */
    public Observable<BaseListDTO<UserDTO>> searchUser(String search) {
        return groupApi.searchUser(search);
    }
}
