/*
 * Home screen calls, forwarded unchanged to a HomeApi proxy built from the injected Retrofit. Each
 * returns an Observable of the API's reply, and all of them must be called before onDestroy clears
 * the proxy.
 */
package com.selbedex.wang.data;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.bases.BaseListDTO;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.IModel;
import com.selbedex.wang.data.api.HomeApi;
import com.selbedex.wang.entities.dto.CheckJoinDTO;
import com.selbedex.wang.entities.dto.GroupDTO;
import com.selbedex.wang.entities.dto.UserDTO;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Search and recommendation calls of the home screen, passed through to HomeApi.
 */
@FragmentScope
public class HomeModel implements IModel {

    HomeApi homeApi;

    @Inject
    public HomeModel(Retrofit retrofit) {
        this.homeApi = retrofit.create(HomeApi.class);
    }

    @Override
    public void onDestroy() {
        homeApi = null;
    }

    /**
     * Takes no arguments, so the recommended groups cannot depend on anything passed from here.
     */
    public Observable<BaseListDTO<GroupDTO>> getRecommend() {
        return homeApi.getRecommend();
    }

    public Observable<BaseListDTO<GroupDTO>> searchGroup(String search) {
        return homeApi.searchGroup(search);
    }

    public Observable<BaseListDTO<UserDTO>> searchUser(String search) {
        return homeApi.searchUser(search);
    }

    /**
     * Ids are longs here, while searchGroup and searchUser take a plain search string.
     */
    public Observable<BaseDTO<CheckJoinDTO>> checkIsJoinGroup(long userId, long groupId) {
        return homeApi.checkIsJoinGroup(userId, groupId);
    }
}
