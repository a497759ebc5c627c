/*
 * Shows the invite screen to a logged-in user and shares one web link through five buttons.
 * initData builds the link, title, body and image fields once from the stored user. Each button
 * calls share with its own fixed platform code, and share passes those fields and one shared
 * listener to SocializeUtil. Activity results go to the superclass first and are then forwarded to
 * UMShareAPI.
 */
package com.obderix.wangwangprofile.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.garletra.baselib.util.BarUtils;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.utils.SocializeShareListener;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/ModuleProfile/InviteActivity", extras = LoginHelper.NEED_LOGIN)
public class InviteActivity extends BaseSkinActivity {
    private SocializeShareListener listener;

    private String url;

    private String imageUrl;

    private String title;

    private String content;

    /**
     * Starts the screen with a plain Intent and no flags, so a non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK to start it.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setTranslucent(this);
        listener = new SocializeShareListener(this, null, "app");

        // When getUser returns null the four share fields stay null, and every later share call
        // passes those nulls.
        UserInfoDTO dto = AppDataHelper.getUser();
        if (dto != null) {
            // The user id fills the shareId query parameter as a decimal, so a user id of 42 gives
            // shareId=42.
            url = String.format(
                    "http://share.example/share/H5/personal/index.html?shareId=%1$d",
                    dto.getUserId());
            imageUrl = "http://cdn.example/share_icon.png";
            title = "\u97f3\u4e4bAPP-\u4f60\u7684\u58f0\u97f3\u638c\u63a7\u4e16\u754c";
            content = "\u563f\uff0c\u6084\u6084\u8ddf\u4f60\u8bf4\u4e2a\u6709\u610f\u601d\u7684\u4e8b\u513f\uff0c\u70b9\u6211\u63a2\u79d8\uff01";
        }
    }

    @OnClick(R.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    @OnClick(R.id.qqShare)
    public void onQqShareClicked() {
        share(2);
    }

    @OnClick(R.id.wxShare)
    public void onWxShareClicked() {
        share(0);
    }

    @OnClick(R.id.friendShare)
    public void onFriendShareClicked() {
        share(1);
    }

    @OnClick(R.id.wbShare)
    public void onWbShareClicked() {
        share(4);
    }

    @OnClick(R.id.qzoneShare)
    public void onQzoneShareClicked() {
        share(3);
    }

    /**
     * Reads the fields set in initData, so a click before initData runs, or with no stored user,
     * shares null values.
     */
    private void share(int Platform) {
        SocializeUtil.umShareWeb(this, Platform, url, title, content, imageUrl, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
