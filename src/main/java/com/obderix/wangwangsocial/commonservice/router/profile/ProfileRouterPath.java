/*
 * Route strings for the profile module, each formed as a slash, GROUP, a slash and the activity
 * name, so every entry resolves to a path such as /ModuleProfile/SettingActivity.
 */
package com.obderix.wangwangsocial.commonservice.router.profile;

public interface ProfileRouterPath {

    /**
     * Changing GROUP moves every route below, since each one is built from it as a compile-time
     * constant.
     */
    String GROUP = "ModuleProfile";
    String ProfileActivity = "/" + GROUP + "/ProfileActivity";
    String SettingActivity = "/" + GROUP + "/SettingActivity";
    String AddFollowActivity = "/" + GROUP + "/AddFollowActivity";
    String BindListActivity = "/" + GROUP + "/BindListActivity";
    String ContactActivity = "/" + GROUP + "/ContactActivity";
    String EditUserInfoActivity = "/" + GROUP + "/EditUserInfoActivity";
    String FeedbackActivity = "/" + GROUP + "/FeedbackActivity";
    String LableActivity = "/" + GROUP + "/LableActivity";
    String FollowOrFansListActivity = "/" + GROUP + "/FollowOrFansListActivity";
    String InviteActivity = "/" + GROUP + "/InviteActivity";
    String H5Activity = "/" + GROUP + "/H5Activity";
    String StaticPageActivity = "/" + GROUP + "/StaticPageActivity";
    String VoiceInfoPageActivity = "/" + GROUP + "/VoiceInfoPageActivity";
}
