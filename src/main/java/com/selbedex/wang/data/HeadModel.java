/*
 * Serves the head screen from two proxies created from the same injected Retrofit. The list of
 * groups goes through GroupApi, while cover, dismiss, quit and hide go through HomeApi, so these
 * calls and GroupModel's methods of the same name reach different interfaces.
 */
package com.selbedex.wang.data;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.IModel;
import com.selbedex.wang.data.api.GroupApi;
import com.selbedex.wang.data.api.HomeApi;
import com.selbedex.wang.entities.dto.GroupDTO;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * The group cards of the head screen: the user's groups (GroupApi) and the card actions (HomeApi).
 */
@FragmentScope
public class HeadModel implements IModel {

    GroupApi groupApi;
    HomeApi homeApi;

    @Inject
    public HeadModel(Retrofit retrofit) {
        this.groupApi = retrofit.create(GroupApi.class);
        this.homeApi = retrofit.create(HomeApi.class);
    }

    @Override
    public void onDestroy() {
        // Both proxies are cleared together, so every method throws NullPointerException after
        // onDestroy.
        groupApi = null;
        homeApi = null;
    }

    public Observable<BaseListDTO<GroupDTO>> getAllGroups(String userId) {
        return groupApi.getAllGroups(userId);
    }

    public Observable<BaseDTO<GroupDTO>> modGroupCover(String headPlan, String groupId, String userId) {
        // The arguments are in the same order as GroupModel.modGroupCover (headPlan, groupId,
        // userId), but this call goes through HomeApi instead of GroupApi.
        return homeApi.modGroupCover(headPlan, groupId, userId);
    }

    public Observable<BaseDTO<GroupDTO>> dismissGroup(String userId, String groupId) {
        return homeApi.dismissGroup(userId, groupId);
    }

    public Observable<BaseDTO<GroupDTO>> quitGroup(String userId, String groupId) {
        return homeApi.quitGroup(userId, groupId);
    }

    public Observable<BaseDTO<GroupDTO>> hideGroup(String userId, String groupId) {
        return homeApi.hideGroup(userId, groupId);
    }
}
