/*
 * Sends follow and unfollow requests: updateFriend packs the action code and friend id into a
 * form-field map and passes it to UserFriendService, with FollowType limiting the action code to
 * two constants.
 */
package com.obderix.wangwangsocial.modelservice.api;

import android.support.annotation.IntDef;

import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateFriendDTO;
import com.obderix.wangwangsocial.modelservice.util.NetParam;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class UserFriendApi extends BaseApi {

    private static UserFriendService getService() {
        return getService(UserFriendService.class);
    }

    /**
     * 关注，取消关注好友
     *
     * @param type      1 关注   2 取消关注
     * @param friendsId
     * @return
     */
    public static Observable<BaseDTO<UpdateFriendDTO>> updateFriend(@FollowType int type, int friendsId) {
        // The action code travels as a string, so TYPE_FRIEND_UNFOLLOW becomes the field type=2,
        // while friendId keeps its int value.
        Map<String, Object> params = NetParam.newInstance().put("v", "3.0.0")
                .put("type", Integer.toString(type)).put("friendId", friendsId).build();
        return getService().updateFriend(params);
    }

    public static final int TYPE_FRIEND_FOLLOW = 1;
    public static final int TYPE_FRIEND_UNFOLLOW = 2;

    /**
     * With SOURCE retention the check is done only by lint at build time; nothing stops another
     * int from reaching the request at runtime.
     */
    @IntDef({
            TYPE_FRIEND_FOLLOW,
            TYPE_FRIEND_UNFOLLOW
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FollowType {
    }
}
