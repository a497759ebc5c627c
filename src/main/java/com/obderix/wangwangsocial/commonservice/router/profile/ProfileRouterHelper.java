/*
 * Static shortcuts that open profile-module pages through ARouter, each building a route from
 * ProfileRouterPath and calling navigation with no context. Most pass no extras. The follow and
 * fans lists share one route and differ only by an int type extra of 100 or 101. The H5 page is
 * opened either by a numeric type or by a url and title pair.
 */
package com.obderix.wangwangsocial.commonservice.router.profile;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileRouterHelper {

    /**
     * 到我的页面
     */
    public static void toProfilePage() {
        ARouter.getInstance().build(ProfileRouterPath.ProfileActivity).navigation();
    }

    /**
     * 到 设置页面
     */
    public static void toSettingPage() {
        ARouter.getInstance().build(ProfileRouterPath.SettingActivity).navigation();
    }

    /**
     * 到 添加关注页面
     */
    public static void toAddFollowPage() {
        ARouter.getInstance().build(ProfileRouterPath.AddFollowActivity).navigation();
    }

    /**
     * 到 绑定列表页面
     */
    public static void toBindListPage() {
        ARouter.getInstance().build(ProfileRouterPath.BindListActivity).navigation();
    }

    /**
     * 到 联系我们页面
     */
    public static void toContactPage() {
        ARouter.getInstance().build(ProfileRouterPath.ContactActivity).navigation();
    }

    /**
     * 到 编辑个人信息页面
     */
    public static void toEditUserInfoPage() {
        ARouter.getInstance().build(ProfileRouterPath.EditUserInfoActivity).navigation();
    }

    /**
     * 到 意见反馈页面
     */
    public static void toFeedbackPage() {
        ARouter.getInstance().build(ProfileRouterPath.FeedbackActivity).navigation();
    }

    /**
     * 到 标签页面
     */
    public static void toLablePage() {
        ARouter.getInstance().build(ProfileRouterPath.LableActivity).navigation();
    }

    /**
     * 到 关注列表页面
     */
    public static void toFollowListPage(int userId) {
        // Type 100 selects the follow list on the shared list route; the fans variant below sends
        // 101 with the same userId key.
        ARouter.getInstance().build(ProfileRouterPath.FollowOrFansListActivity)
                .withInt("userId", userId)
                .withInt("type", 100)
                .navigation();
    }

    /**
     * 到 粉丝列表页面
     */
    public static void toFansListPage(int userId) {
        ARouter.getInstance().build(ProfileRouterPath.FollowOrFansListActivity)
                .withInt("userId", userId)
                .withInt("type", 101)
                .navigation();
    }

    /**
     * 到 邀好友页面
     */
    public static void toInvitePage() {
        ARouter.getInstance().build(ProfileRouterPath.InviteActivity).navigation();
    }

    /**
     * 到 等级页面
     */
    public static void toLevelPage() {
        // The level page is the H5 page opened with type 259, so it carries no url or title.
        toH5Page(259);
    }

    /**
     * 到 H5
     */
    public static void toH5Page(int type) {
        // Only the int type extra is set here; the string overload below sets url and title
        // instead, so each caller picks one of the two forms.
        ARouter.getInstance().build(ProfileRouterPath.H5Activity).withInt("type", type).navigation();
    }

    /**
     * Opens the same H5 route with url and title as string extras and no type extra.
     */
    public static void toH5Page(String url, String title) {
        ARouter.getInstance().build(ProfileRouterPath.H5Activity).withString("url", url).withString("title", title).navigation();
    }

    /**
     * 到 人声鉴别页面
     */
    public static void toVoicePage() {
        ARouter.getInstance().build(ProfileRouterPath.VoiceInfoPageActivity).navigation();
    }
}
