package com.obderix.wangwangsocial.data.repository;

import com.obderix.base.bean.dto.BaseDTO;
import com.obderix.wangwangsocial.common.BaseDataRepository;
import com.obderix.wangwangsocial.data.dto.RongGroupInfoDTO;
import com.obderix.wangwangsocial.data.dto.RongUserInfoDTO;
import com.obderix.wangwangsocial.data.net.RongApi;

import io.reactivex.Observable;

/**
 * Users and groups shown in the IM (RongApi).
 */
public class RongRepository extends BaseDataRepository {

    private RongApi rongApi;

    public RongRepository() {
        this.rongApi = retrofit.create(RongApi.class);
    }

    /**
     * userId is a String here, while the other repositories pass user ids as int. Convert it
     * before calling.
     */
    public Observable<BaseDTO<RongUserInfoDTO>> getUserInfo(String userId) {
        return rongApi.getUserInfo(userId);
    }

    /**
     * The group as the IM shows it, asked for with the client version 1.5.
     */
    public Observable<BaseDTO<RongGroupInfoDTO>> getGroupInfo(String groupId) {
        return rongApi.getGroupInfo(groupId, "1.5");
    }
}
