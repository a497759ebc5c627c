/*
 * Builds a Rong IM UserInfo from id, nickname and avatar, resizing only avatars on one fixed image
 * host to 47dp square.
 */
package com.obderix.wangwangsocial.data.dto;

import android.net.Uri;

import com.obderix.base.image.ImageLoader;
import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.SizeUtils;

import io.rong.imlib.model.UserInfo;

public class RongUserInfoDTO implements Mapper<UserInfo> {

    private String userId;
    private String nickname;
    private String avatar;

    @Override
    public UserInfo transform() {
        String s;
        // 自家图片服务器上的头像按显示尺寸转换地址
        if (this.avatar != null && this.avatar.contains("http://resource.example/")) {
            int w = SizeUtils.dp2px(47);
            s = ImageLoader.getInstance().convertUrl(this.avatar, w, w);
        } else {
            // Only null is replaced here, unlike the group member mapper, so an empty avatar stays
            // empty.
            s = this.avatar == null ? "" : this.avatar;
        }

        return new UserInfo(userId,nickname, Uri.parse(s));
    }
}
