/*
 * Builds parameter maps for the avatar and region requests and hands them to the UserAvatarService
 * proxy obtained through BaseApi, returning that call's Observable unchanged.
 */
package com.obderix.wangwangsocial.modelservice.api;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.RegionDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.util.Map;

public class UserAvatarApi extends BaseApi{

    private static UserAvatarService getService() {
        return getService(UserAvatarService.class);
    }

    /**
     * 更新头像
     *
     * @param avatarUrl
     * @return
     */
    public static Observable<BaseDTO> updateAvatar(String avatarUrl) {
        // Avatar updates send the v value 3.0.0 while getRegion sends 2.0.0, so keep the two
        // values separate when editing either call.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0").put("avatarUrl", avatarUrl).build();
        return getService().updateAvatar(params);
    }

    /**
     * 获得区域
     *
     * @return
     */
    public static Observable<BaseDTO<RegionDTO>> getRegion() {
        Map<String, Object> params = NetParam.newInstance().put("v", "2.0.0").build();
        return getService().getRegion(params);
    }
}
