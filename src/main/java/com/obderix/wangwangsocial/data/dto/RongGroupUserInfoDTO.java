/*
 * Builds a Rong IM GroupUserInfo from a member entry, resizing the portrait address to 47dp square
 * only when it lies on one fixed image host.
 */
package com.obderix.wangwangsocial.data.dto;

import android.net.Uri;

import com.obderix.base.image.ImageLoader;
import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;

import io.rong.imkit.model.GroupUserInfo;

public class RongGroupUserInfoDTO implements Mapper<GroupUserInfo> {

    private String groupId;
    private String memberHeadUrl;
    private String memberName;
    private String userId;
    @Override
    public GroupUserInfo transform() {
        String s;
        // 自家图片服务器上的头像按显示尺寸转换地址
        if (this.memberHeadUrl != null && this.memberHeadUrl.contains("http://resource.example/")) {
            int w = SizeUtils.dp2px(47);
            s = ImageLoader.getInstance().convertUrl(this.memberHeadUrl, w, w);
        } else {
            // Other addresses pass unchanged, and a null or empty one becomes an empty string
            // before Uri.parse.
            s = StringUtils.isEmpty(this.memberHeadUrl) ? "" : this.memberHeadUrl;
        }

        return new GroupUserInfo(groupId, userId, memberName, Uri.parse(s));
    }
}
