package com.obderix.wangwangsocial.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.obderix.wangwangsocial.data.model.NearUser;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.request.StoryReleaseBean;
import com.obderix.wangwangsocial.ui.conversation.ContactsActivity;
import com.obderix.wangwangsocial.ui.conversation.CutRoomActivity;
import com.obderix.wangwangsocial.ui.conversation.NotificationActivity;
import com.obderix.wangwangsocial.ui.conversation.PrivateConversationSettingActivity;
import com.obderix.wangwangsocial.ui.conversation.SearchGroupPersonalActivity;
import com.obderix.wangwangsocial.ui.conversation.ShareToWangFriendActivity;
import com.obderix.wangwangsocial.ui.conversation.WebActivity;
import com.obderix.wangwangsocial.ui.group.DiscussionGroupSettingActivity;
import com.obderix.wangwangsocial.ui.group.ForumActivity;
import com.obderix.wangwangsocial.ui.group.GroupAccusationActivity;
import com.obderix.wangwangsocial.ui.group.GroupAttendActivity;
import com.obderix.wangwangsocial.ui.group.GroupCardActivity;
import com.obderix.wangwangsocial.ui.group.GroupConditionActivity;
import com.obderix.wangwangsocial.ui.group.GroupCreateActivity;
import com.obderix.wangwangsocial.ui.group.GroupInfoActivity;
import com.obderix.wangwangsocial.ui.group.GroupLabelsActivity;
import com.obderix.wangwangsocial.ui.group.GroupMemberActivity;
import com.obderix.wangwangsocial.ui.group.GroupMemberMatchingActivity;
import com.obderix.wangwangsocial.ui.group.GroupModActivity;
import com.obderix.wangwangsocial.ui.group.GroupPaymentNoticeActivity;
import com.obderix.wangwangsocial.ui.group.GroupPropertyActivity;
import com.obderix.wangwangsocial.ui.group.GroupSettingActivity;
import com.obderix.wangwangsocial.ui.group.GroupShareRecordActivity;
import com.obderix.wangwangsocial.ui.group.GroupTopicActivity;
import com.obderix.wangwangsocial.ui.group.JoinGroupCheckActivity;
import com.obderix.wangwangsocial.ui.group.PhoneAddressActivity;
import com.obderix.wangwangsocial.ui.group.WangFriendsActivity;
import com.obderix.wangwangsocial.ui.group.WangGalleryActivity;
import com.obderix.wangwangsocial.ui.guidepage.GuideActivity;
import com.obderix.wangwangsocial.ui.home.MainActivity;
import com.obderix.wangwangsocial.ui.login.activity.CheckPhoneActivity;
import com.obderix.wangwangsocial.ui.login.activity.ChoseLoginWayActivity;
import com.obderix.wangwangsocial.ui.login.activity.ChoseTagActivity;
import com.obderix.wangwangsocial.ui.login.activity.DeathActivity;
import com.obderix.wangwangsocial.ui.login.activity.ForgetPassActivity;
import com.obderix.wangwangsocial.ui.login.activity.PassLoginActivity;
import com.obderix.wangwangsocial.ui.login.activity.SetNewPassActivity;
import com.obderix.wangwangsocial.ui.login.activity.SetNickNameActivity;
import com.obderix.wangwangsocial.ui.login.activity.SetPhonePassActivity;
import com.obderix.wangwangsocial.ui.login.activity.SetSexActivity;
import com.obderix.wangwangsocial.ui.personal.activity.AboutUsActivity;
import com.obderix.wangwangsocial.ui.personal.activity.BlacklistActivity;
import com.obderix.wangwangsocial.ui.personal.activity.ChangeInfoActivity;
import com.obderix.wangwangsocial.ui.personal.activity.ComplainActivity;
import com.obderix.wangwangsocial.ui.personal.activity.DetailInformationActivity;
import com.obderix.wangwangsocial.ui.personal.activity.DiamondCashActivity;
import com.obderix.wangwangsocial.ui.personal.activity.DressUPActivity;
import com.obderix.wangwangsocial.ui.personal.activity.ImageVideoSetActivity;
import com.obderix.wangwangsocial.ui.personal.activity.InOutDetailActivity;
import com.obderix.wangwangsocial.ui.personal.activity.InvitationCodeActivity;
import com.obderix.wangwangsocial.ui.personal.activity.MyAccountActivity;
import com.obderix.wangwangsocial.ui.personal.activity.OfficialImgActivity;
import com.obderix.wangwangsocial.ui.personal.activity.PersonalMessageActivity;
import com.obderix.wangwangsocial.ui.personal.activity.PrivateDetailsActivity;
import com.obderix.wangwangsocial.ui.personal.activity.PrivateSettingActivity;
import com.obderix.wangwangsocial.ui.personal.activity.RechargeActivity;
import com.obderix.wangwangsocial.ui.personal.activity.RechargeCompleteActivity;
import com.obderix.wangwangsocial.ui.personal.activity.RemarkFriendActivity;
import com.obderix.wangwangsocial.ui.personal.activity.SeeInvitationCodeActivity;
import com.obderix.wangwangsocial.ui.personal.activity.SettingActivity;
import com.obderix.wangwangsocial.ui.personal.activity.ShareRecordActivity;
import com.obderix.wangwangsocial.ui.personal.activity.SuggestionActivity;
import com.obderix.wangwangsocial.ui.personal.activity.TopUpActivity;
import com.obderix.wangwangsocial.ui.personal.activity.UserHeadActivity;
import com.obderix.wangwangsocial.ui.personal.activity.UserInfoActivity;
import com.obderix.wangwangsocial.ui.personal.activity.UserTagActivity;
import com.obderix.wangwangsocial.ui.personal.activity.WithDrawActivity;
import com.obderix.wangwangsocial.ui.story.activity.AccentSettingActivity;
import com.obderix.wangwangsocial.ui.story.activity.CameraActivity;
import com.obderix.wangwangsocial.ui.story.activity.EditorActivity;
import com.obderix.wangwangsocial.ui.story.activity.PostStoryActivity;
import com.obderix.wangwangsocial.ui.story.activity.PostStoryLaoYouJiActivity;
import com.obderix.wangwangsocial.ui.story.activity.PreviewStoryActivity;
import com.obderix.wangwangsocial.ui.story.activity.ReleaseTopicActivity;
import com.obderix.wangwangsocial.ui.story.activity.RuleActivity;
import com.obderix.wangwangsocial.ui.story.activity.ShareTreeActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryCommentActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryDetailPhotoActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryDetailVideoActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryGroupListActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryLocationActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryMusicListActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryAlbumActivity;
import com.obderix.wangwangsocial.ui.story.activity.StoryPreviewActivity;
import com.obderix.wangwangsocial.ui.story.activity.TemplateActivity;
import com.obderix.wangwangsocial.ui.story.activity.TopicEvaluateActivity;
import com.obderix.wangwangsocial.ui.story.activity.VoiceActivity;
import com.obderix.wangwangsocial.ui.story.activity.WithActivity;
import com.bramerel.album.model.AlbumRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 跳转管理者
 */
public class NavigationManager {

    /**
     * Page indices for MainActivity, sent by gotoHome(Context, int) under EXTRA_HOME_WHICH_PAGE;
     * for example 2 is STORY_PAGE. The value is not range-checked there, so any other int is
     * passed on unchanged.
     */
    public static final int HOME_PAGE = 0;
    public static final int MSG_PAGE = 1;
    public static final int STORY_PAGE = 2;
    public static final int USER_PAGE = 3;
    /**
     * Intent extra keys shared between these launchers and the activities that read them; each
     * key's value equals its own name. A receiver must read a key with the getter matching the
     * type put here, because some keys carry different types from different launchers:
     * EXTRA_GROUP_ID is an int in gotoGroupMemberActivity but a String in gotoGroupInfoActivity.
     */
    public static final String EXTRA_HOME_WHICH_PAGE = "EXTRA_HOME_WHICH_PAGE";
    public static final String EXTRA_CHECK_DATA = "EXTRA_CHECK_DATA";
    public static final String EXTRA_GROUP_LABELS = "EXTRA_GROUP_LABELS";
    public static final String EXTRA_GROUP_MONEY = "EXTRA_GROUP_MONEY";
    public static final String EXTRA_GROUP_COVER_URL = "EXTRA_GROUP_COVER_URL";
    public static final String EXTRA_GROUP_NAME = "EXTRA_GROUP_NAME";
    public static final String EXTRA_GROUP_OPEN = "EXTRA_GROUP_OPEN";
    public static final String EXTRA_GROUP_FREE = "EXTRA_GROUP_FREE";
    public static final String EXTRA_GROUP_APPLY_ID = "EXTRA_GROUP_APPLY_ID";
    public static final String EXTRA_GROUP_ATTEND = "EXTRA_GROUP_ATTEND";
    public static final String EXTRA_GROUP_ATTEND_MONEY = "EXTRA_GROUP_ATTEND_MONEY";
    public static final String EXTRA_GROUP_ATTEND_LABELS = "EXTRA_GROUP_ATTEND_LABELS";
    public static final String EXTRA_GROUP_FROM = "EXTRA_GROUP_FROM";
    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";
    public static final String EXTRA_GROUP_IS_LORD = "EXTRA_GROUP_IS_LORD";
    public static final String EXTRA_PHOTO_LIST = "EXTRA_PHOTO_LIST";
    public static final String EXTRA_GROUP_CARD = "EXTRA_GROUP_CARD";
    public static final String EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID = "EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID";
    public static final String EXTRA_GROUP_CREATE_WANG_GALLERY_URL = "EXTRA_GROUP_CREATE_WANG_GALLERY_URL";
    public static final String EXTRA_GROUP_SETTING_INFO = "EXTRA_GROUP_SETTING_INFO";
    public static final String EXTRA_GROUP_USER_AVATAR = "EXTRA_GROUP_USER_AVATAR";
    public static final String EXTRA_GROUP_USER_NAME = "EXTRA_GROUP_USER_NAME";
    public static final String EXTRA_GROUP_VALIDATION = "EXTRA_GROUP_VALIDATION";
    public static final String EXTRA_GROUP_HEAD = "EXTRA_GROUP_HEAD";
    public static final String EXTRA_GROUP_INFO_LIST = "EXTRA_GROUP_INFO_LIST";
    public static final String EXTRA_STORY_ID = "EXTRA_STORY_ID";
    public static final String EXTRA_STORY_LIKED = "EXTRA_STORY_LIKED";




    /**
     * Request codes handed to startActivityForResult; the launching activity gets the same number
     * back as requestCode in onActivityResult and branches on it. REQUEST_CODE_STORY_WITH is used
     * by both gotoStoryWith and the list form of gotoWangFriendActivity. REQUEST_CODE_STORY_POST
     * is used by both post-story launchers, so results from either of a pair arrive under the same
     * code.
     */
    public static final int REQUEST_CODE_STORY_POST = 100;
    public static final int REQUEST_CODE_STORY_WITH = 103;
    public static final int REQUEST_CODE_STORY_VOICE = 102;
    public static final int REQUEST_CODE_STORY_LOCATION = 104;
    public static final int REQUEST_CODE_CUT_ROOM = 105;
    /**
     * Group creation and editing codes sit in the 200 range. Codes 204 to 207 are not passed by
     * callers directly; the flag argument of gotoGroupLabelsActivity chooses among them and 201.
     */
    public static final int REQUEST_CODE_GROUP_PROPERTY_SETTING = 200;
    public static final int REQUEST_CODE_GROUP_LABEL = 201;
    public static final int REQUEST_CODE_GROUP_ATTEND = 202;
    public static final int REQUEST_CODE_WANG_GALLERY_REQUEST = 203;
    public static final int REQUEST_CODE_GROUP_EXCEPTION_LABEL = 204;//小组过滤标签
    public static final int REQUEST_CODE_GROUP_MOD_LABEL = 205;//修改小组信息标签
    public static final int REQUEST_CODE_USER_SYS_LABEL = 206;//个人信息标签
    public static final int REQUEST_CODE_TOPIC_RELEASE = 207;//动态标签

    /**
     * Result code for the group list opened by gotoStoryGroupListActivity.
     */
    public static final int REQUEST_CODE_GROUP_INFO_LIST = 300;


    //登录注册跳转
    public static void gotoPassLogin(Activity context) {
        // Plain launch with no extras and no result expected.
        Intent intent = new Intent(context, PassLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Accepts any Context rather than an Activity and sets no extras or flags.
     */
    public static void gotoChoceLogWay(Context context) {
        Intent intent = new Intent(context, ChoseLoginWayActivity.class);
        context.startActivity(intent);
    }

    /**
     * No extras, so the forgotten-password flow starts with nothing filled in from the caller.
     */
    public static void gotoForgetPass(Activity context) {
        Intent intent = new Intent(context, ForgetPassActivity.class);
        context.startActivity(intent);
    }


    /**
     * Sends the user record, the verification code and the caller-supplied origin under the keys
     * userInfo, code and from. The origin string is passed through unchanged, the same way
     * gotoCheckPhone passes it.
     */
    public static void gotoSetNewPass(Activity activity, UserInformation userInfo, String code, String from) {
        Intent intent = new Intent(activity, SetNewPassActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("from", from);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    /**
     * Starts SetNickNameActivity with no extras, unlike the neighbouring steps, which carry a
     * userInfo extra.
     */
    public static void gotoSetNikeName(Activity activity) {
        Intent intent = new Intent(activity, SetNickNameActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The user record goes under userInfo, the same key the other registration steps use.
     */
    public static void gotoSetSex(Activity activity, UserInformation userInfo) {
        Intent intent = new Intent(activity, SetSexActivity.class);
        intent.putExtra("userInfo", userInfo);
        activity.startActivity(intent);
    }


    /**
     * Same single userInfo extra as gotoSetSex.
     */
    public static void gotoSetPhonePass(Activity activity, UserInformation userInfo) {
        Intent intent = new Intent(activity, SetPhonePassActivity.class);
        intent.putExtra("userInfo", userInfo);
        activity.startActivity(intent);
    }

    /**
     * Uses the same userInfo and from keys as gotoSetNewPass.
     */
    public static void gotoCheckPhone(Activity activity, UserInformation userInfo, String from) {
        Intent intent = new Intent(activity, CheckPhoneActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * This overload starts ChoseTagActivity normally and passes type as the from extra. The int
     * overload below waits for a result and sets no extras, so the receiver sees no from value in
     * that case.
     */
    public static void gotoChoseTag(Activity activity, String type) {
        Intent intent = new Intent(activity, ChoseTagActivity.class);
        intent.putExtra("from", type);
        activity.startActivity(intent);
    }

    /**
     * Opens the code-entry screen with no extras.
     */
    public static void gotoInvitationCode(Activity activity) {
        Intent intent = new Intent(activity, InvitationCodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Accepts any Context; no extras.
     */
    public static void gotoSeeInvitationCode(Context activity) {
        Intent intent = new Intent(activity, SeeInvitationCodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The result returns under whatever requstCode the caller chose; no from extra is set.
     */
    public static void gotoChoseTag(Activity activity, int requstCode) {
        Intent intent = new Intent(activity, ChoseTagActivity.class);
        activity.startActivityForResult(intent, requstCode);
    }


    //个人中心跳转:
    //主页跳转
    public static void gotoHome(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse("wang://"+context.getApplicationInfo().processName).buildUpon()
                .appendPath("newmain").build();
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Opens MainActivity explicitly and names the tab through EXTRA_HOME_WHICH_PAGE, expected to
     * be one of HOME_PAGE to USER_PAGE. No flags are set here, so any launch-mode behaviour comes
     * from the manifest.
     */
    public static void gotoHome(Context context, int who) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_HOME_WHICH_PAGE, who);
        context.startActivity(intent);
    }

    //我的账户
    public static void gotoMyAccount(Activity context) {
        // No extras; the account screen is opened as a plain child of the caller.
        Intent intent = new Intent(context, MyAccountActivity.class);
        context.startActivity(intent);
    }

    //出入账明细
    public static void gotoInOutDetail(Activity context) {
        Intent intent = new Intent(context, InOutDetailActivity.class);
        context.startActivity(intent);
    }
    //账户明细详情
    public static void gotoDetailInfo(Activity context, int inComeId) {
        // The account record to show is identified by an int sent under inComeId.
        Intent intent = new Intent(context, DetailInformationActivity.class);
        intent.putExtra("inComeId",inComeId);
        context.startActivity(intent);
    }

    //充值页面 ：
    public static void gotoTopUp(Activity context) {
        // No extras.
        Intent intent = new Intent(context, TopUpActivity.class);
        context.startActivity(intent);
    }

    //提现页面：
    public static void gotoWithDraw(Activity context,String myNumber) {
        // The balance travels as a String under myNumber, not as a number.
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("myNumber",myNumber);
        context.startActivity(intent);
    }

    //装扮：
    public static void gotoDressUp(Activity context) {
        // No extras.
        Intent intent = new Intent(context, DressUPActivity.class);
        context.startActivity(intent);
    }

    //官方形象：
    public static void gotoOfficialImg(Activity context,String cvId) {
        // cvId is forwarded under the key cv_id.
        Intent intent = new Intent(context, OfficialImgActivity.class);
        intent.putExtra("cv_id",cvId);
        context.startActivity(intent);
    }

    //用户资料 ：
    public static void gotoUserInfo(Context context, int id) {
        // Sends only the user id, under toid, with no location extras.
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("toid", id);
        context.startActivity(intent);
    }
    public static void gotoUserInfo(Context context, int id,String province,String city) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("toid", id);
        // Location extras are added only when StringUtils.isEmpty reports province as not empty,
        // and city rides along with it. For id 7, province "P" and city "C", all three extras are
        // set; with an empty province only toid is set and city is dropped as well.
        if (!StringUtils.isEmpty(province)) {
            intent.putExtra("province", province);
            intent.putExtra("city", city);
        }
        context.startActivity(intent);
    }

    //设置备注：
    public static void gotoRemarkFriend(Context context,int fId,boolean isfriend,String headUrl,String remarkAvatar,String fName) {
        // Five values go under their own keys: isFriend is a boolean, friendId is an int, and
        // headUrl, remarkAvatar and fName are strings.
        Intent intent = new Intent(context, RemarkFriendActivity.class);
        intent.putExtra("isFriend",isfriend);
        intent.putExtra("friendId",fId);
        intent.putExtra("headUrl",headUrl);
        intent.putExtra("remarkAvatar",remarkAvatar);
        intent.putExtra("fName",fName);
        context.startActivity(intent);
    }
    //投诉页面：
    public static void gotoComplain(Context context,int type,int byReportUserId,int passportId) {
        // Three ints are passed: type, byReportUserId and passportId.
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("byReportUserId",byReportUserId);
        intent.putExtra("passportId",passportId);
        context.startActivity(intent);
    }
    //设置 ｜用户资料:
    public static void gotoChangeUserInfo(Activity context) {
        // No extras.
        Intent intent = new Intent(context, ChangeInfoActivity.class);
        context.startActivity(intent);
    }

    //设置｜标签设置:
    public static void gotoUserTag(Context context,String mTags) {
        // The current tags travel as a single String under mTags, not as a list.
        Intent intent = new Intent(context, UserTagActivity.class);
        intent.putExtra("mTags",mTags);
        context.startActivity(intent);
    }

    //意见反馈
    public static void gotoSuggestion(Context context) {
        // No extras.
        Intent intent = new Intent(context, SuggestionActivity.class);
        context.startActivity(intent);
    }

    //缓存管理
    public static void gotoImageVideoSet(Context context) {
        // No extras.
        Intent intent = new Intent(context, ImageVideoSetActivity.class);
        context.startActivity(intent);
    }

    //关于旺旺
    public static void gotoAboutWW(Context context) {
        // No extras.
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    //注销账号
    public static void gotoDeathActivity(Context context,String what) {
        // The what string is passed through unchanged under the key what.
        Intent intent = new Intent(context, DeathActivity.class);
        intent.putExtra("what",what);
        context.startActivity(intent);
    }

    //个人消息
    public static void gotoPersonalMessage(Activity activity) {
        // No extras.
        Intent intent = new Intent(activity, PersonalMessageActivity.class);
        activity.startActivity(intent);
    }

    public static void gotoEditorActivity(Context context ,String imagePath) {
        // The image path is forwarded under imagePath; no result is requested.
        Intent intent = new Intent(context, EditorActivity.class);
        intent.putExtra("imagePath",imagePath);
        context.startActivity(intent);
    }

    public static void gotoStoryMusicList(Activity context) {
        Intent intent = new Intent(context, StoryMusicListActivity.class);
        // The result arrives under the literal request code 137, which has no named constant in
        // this class, so the caller's onActivityResult must compare against 137 itself.
        context.startActivityForResult(intent,137);
    }

    //隐私设置
    public static void gotoPrivateSetting(Context context) {
        // No extras.
        Intent intent = new Intent(context, PrivateSettingActivity.class);
        context.startActivity(intent);
    }

    //隐私详情
    public static void gotoPrivateDetails(Activity context,int type) {
        Intent intent = new Intent(context, PrivateDetailsActivity.class);
        // The int type is forwarded under type.
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void gotoTemplate(Activity context) {
        Intent intent = new Intent(context, TemplateActivity.class);
        // The result arrives under the literal request code 85, with no named constant, so callers
        // match that number directly.
        context.startActivityForResult(intent,85);
    }

    public static void gotoAccentSetting(Activity context) {
        Intent intent = new Intent(context, AccentSettingActivity.class);
        // The result arrives under the literal request code 136, with no named constant.
        context.startActivityForResult(intent,136);
    }

    //创建动态
    public static void gotoReleaseTopic(Context context, StoryReleaseBean releaseBean) {
        Intent intent = new Intent(context, ReleaseTopicActivity.class);
        // putExtra accepts releaseBean only because StoryReleaseBean is Serializable or
        // Parcelable; it is sent under releaseBean.
        intent.putExtra("releaseBean",releaseBean);
        context.startActivity(intent);
    }

    //进入内部话题
    public static void gotoInsideTopicDetalis(Context context, int id) {
        Uri uri = Uri.parse("wang://"+context.getApplicationInfo().processName).buildUpon()
                .appendPath("topic")
                .appendQueryParameter("topicId",String.valueOf(id))
                .build();
        context.startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    //进入参与话题列表
    public static void gotoTopicEvaluate(Context context, int topicId) {
        // The topic id goes under topicId as an int.
        Intent intent = new Intent(context, TopicEvaluateActivity.class);
        intent.putExtra("topicId",topicId);
        context.startActivity(intent);
    }

    //通用设置
    public static void gotoSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    //黑名单
    public static void gotoBlacklistActivity(Context context) {
        Intent intent = new Intent(context, BlacklistActivity.class);
        context.startActivity(intent);
    }

    //动态预览
    public static void gotoPreviewStoryActivity(Context context, List<StoryModel> storyData) {
        // The list is cast to Serializable, so it must be a Serializable implementation such as
        // ArrayList, or the cast throws ClassCastException. It is placed in a Bundle under
        // EXTRA_CHECK_DATA, and the Bundle is merged into the intent.
        Intent intent = new Intent(context, PreviewStoryActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(EXTRA_CHECK_DATA, (Serializable) storyData);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }


    //创建 - 创建
    public static void gotoGroupCreateActivity(Context context) {
        // No extras; the creation flow starts empty.
        Intent intent = new Intent(context, GroupCreateActivity.class);
        context.startActivity(intent);
    }

    //创建 - 封面、 标签、 小组名
    public static void gotoGroupConditionActivity(Context context, String coverUrl, String groupName, int isOpen, int isFree, int money, int applyId) {
        // Forwards the values chosen so far: cover URL, name, the open and free flags as ints, the
        // fee and the apply id, each under its EXTRA_GROUP_ constant.
        Intent intent = new Intent(context, GroupConditionActivity.class);
        intent.putExtra(EXTRA_GROUP_COVER_URL, coverUrl);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        intent.putExtra(EXTRA_GROUP_OPEN, isOpen);
        intent.putExtra(EXTRA_GROUP_FREE, isFree);
        intent.putExtra(EXTRA_GROUP_MONEY, money);
        intent.putExtra(EXTRA_GROUP_APPLY_ID, applyId);
        context.startActivity(intent);
    }

    //创建 - 小组基本设置
    public static void gotoGroupPropertyActivity(Activity activity, int open, int isFree, int money, int applyId) {
        // Opens the property screen for a result under REQUEST_CODE_GROUP_PROPERTY_SETTING (200),
        // seeded with the current open, free, money and apply id values.
        Intent intent = new Intent(activity, GroupPropertyActivity.class);
        intent.putExtra(EXTRA_GROUP_OPEN, open);
        intent.putExtra(EXTRA_GROUP_FREE, isFree);
        intent.putExtra(EXTRA_GROUP_MONEY, money);
        intent.putExtra(EXTRA_GROUP_APPLY_ID, applyId);
        activity.startActivityForResult(intent, REQUEST_CODE_GROUP_PROPERTY_SETTING);
        // overridePendingTransition must come directly after the start call to apply to this
        // transition; it sets the bottom-up enter animation and the remain animation for the
        // current screen.
        activity.overridePendingTransition(R.anim.activity_bottom_up_in, R.anim.activity_remain_postion);
    }

    @Deprecated
    //创建 - 设置小组的属性(公开,免费, 金额)
    public static void gotoGroupPropertyActivityForResult(Activity activity, int requestCode, int isOpen, int isFree, int money) {
        // Older form in which the caller picks the request code. No apply id is sent and no
        // transition animation is applied.
        Intent intent = new Intent(activity, GroupPropertyActivity.class);
        intent.putExtra(EXTRA_GROUP_OPEN, isOpen);
        intent.putExtra(EXTRA_GROUP_FREE, isFree);
        intent.putExtra(EXTRA_GROUP_MONEY, money);
        activity.startActivityForResult(intent, requestCode);
    }

    //创建 - 标签
    public static void gotoGroupLabelsActivity(Activity activity, int flag, ArrayList<String> labelList) {
        // The label list is put first, then flag chooses the mode. The chosen code is written both
        // as the REQUEST_CODE extra, which GroupLabelsActivity can read, and as the request code,
        // so the caller gets the same number back. For example, flag 3 puts 205
        // (REQUEST_CODE_GROUP_MOD_LABEL) in both places.
        Intent intent = new Intent(activity, GroupLabelsActivity.class);
        intent.putStringArrayListExtra(EXTRA_GROUP_LABELS, labelList);
        switch (flag) {
            case 0://修改审核异常的小组标签
                intent.putExtra("REQUEST_CODE", REQUEST_CODE_GROUP_EXCEPTION_LABEL);
                activity.startActivityForResult(intent, REQUEST_CODE_GROUP_EXCEPTION_LABEL);
                break;
            case 1://创建小组
                intent.putExtra("REQUEST_CODE", REQUEST_CODE_GROUP_LABEL);
                activity.startActivityForResult(intent, REQUEST_CODE_GROUP_LABEL);
                break;
            case 2://个人信息标签
                intent.putExtra("REQUEST_CODE", REQUEST_CODE_USER_SYS_LABEL);
                activity.startActivityForResult(intent, REQUEST_CODE_USER_SYS_LABEL);
                break;
            case 3://修改小组信息
                intent.putExtra("REQUEST_CODE", REQUEST_CODE_GROUP_MOD_LABEL);
                activity.startActivityForResult(intent, REQUEST_CODE_GROUP_MOD_LABEL);
                break;
            case 4://发布话题
                intent.putExtra("REQUEST_CODE", REQUEST_CODE_TOPIC_RELEASE);
                activity.startActivityForResult(intent, REQUEST_CODE_TOPIC_RELEASE);
                break;
            default:
                // Any flag outside 0 to 4 throws here, before any activity starts and before the
                // transition below runs.
                throw new IllegalArgumentException("flag 只能传0或1或2或3, 具体请看说明");
        }
        // Reached only after one of the five cases has started the activity, so the animation
        // always pairs with a real launch.
        activity.overridePendingTransition(R.anim.activity_bottom_up_in, R.anim.activity_remain_postion);
    }

    //创建 - 交费须知
    public static void gotoGroupPaymentNoticeActivity(Context context) {
        // No extras.
        Intent intent = new Intent(context, GroupPaymentNoticeActivity.class);
        context.startActivity(intent);
    }



    //小组成员表
    public static void gotoGroupMemberActivity(Context context, int from, int groupId, boolean isLord) {
        // from, groupId and isLord are sent under EXTRA_GROUP_FROM, EXTRA_GROUP_ID (as an int
        // here) and EXTRA_GROUP_IS_LORD.
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra(EXTRA_GROUP_FROM, from);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_IS_LORD, isLord);
        context.startActivity(intent);
    }

    //旺友 分享
    public static void gotoWangFriendActivity(Context context, int type, int id, String shareUrl, String shareTitle) {
        // Share mode: no result is requested. The int id goes under shareId and shareTitle is
        // stored under the key shareContent.
        Intent intent = new Intent(context, WangFriendsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shareId", id);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareTitle);
        context.startActivity(intent);
    }

    //发布 - 发布到旺友
    public static void gotoWangFriendActivity(Activity activity, List<UserFriend> pickedUsers) {
        // Pick mode for the same target activity. The already picked users go into a Bundle under
        // users, cast to Serializable, so the list must be a Serializable implementation. The
        // result returns under REQUEST_CODE_STORY_WITH, the code gotoStoryWith also uses.
        Intent intent = new Intent(activity, WangFriendsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("users", (Serializable) pickedUsers);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE_STORY_WITH);
    }

    public static void gotoPhoneAddressActivity(Context context, int type, String shareUrl, String shareContent) {
        // Uses the same type, shareUrl and shareContent keys as the share form of
        // gotoWangFriendActivity, without shareId.
        Intent intent = new Intent(context, PhoneAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }

    //组员匹配
    public static void gotoGroupMemberMatchingActivity(Context context, int groupId, String groupName) {
        // The group id (an int) and name go under EXTRA_GROUP_ID and EXTRA_GROUP_NAME.
        Intent intent = new Intent(context, GroupMemberMatchingActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        context.startActivity(intent);
    }

    //旺相册
    public static void gotoWangGallery(Activity activity, int wangGalleryPicId) {
        // The current picture id goes under EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID, and the result
        // returns under REQUEST_CODE_WANG_GALLERY_REQUEST (203).
        Intent intent = new Intent(activity, WangGalleryActivity.class);
        intent.putExtra(EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID, wangGalleryPicId);
        activity.startActivityForResult(intent, REQUEST_CODE_WANG_GALLERY_REQUEST);
    }

    //进入会话--跳转到聊天的界面
    public static void gotoConversation(Context context, String targetId, String title, Conversation.ConversationType conversationType) {
        // A null context, a null or empty targetId, or a null type is rejected with
        // IllegalArgumentException before any Uri is built.
        if (context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            throw new IllegalArgumentException();
        }
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            Uri uri = Uri.parse("wang://"+context.getApplicationInfo().processName).buildUpon()
                    .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title)
                    .build();
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            Uri uri = Uri.parse("wang://"+context.getApplicationInfo().processName).buildUpon()
                    .appendPath("conversationPrivate").appendPath(conversationType.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title)
                    .build();
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }




    public static void gotoNotify(Context context) {
        // The intent is built inline with no extras.
        context.startActivity(new Intent(context, NotificationActivity.class));
    }

    public static void gotoStoryAlbum(Activity activity, ArrayList<String> selectPhotos) {
        // Opens the story album with at most 6 selectable photos, shown in a 3-column grid, with
        // the given paths preselected; its next button goes on to the story preview.
        AlbumRequest request = new AlbumRequest();
        request.selectSize = 6;
        request.spanCount = 3;
        request.selectList = selectPhotos;
        activity.startActivity(StoryAlbumActivity.getIntent(activity, request));
    }


    public static void gotoStoryPreview(Context context, ArrayList<String> selectPhotos) {
        // The photo paths go under selectPhotos as a string list.
        Intent intent = new Intent(context, StoryPreviewActivity.class);
        intent.putStringArrayListExtra("selectPhotos", selectPhotos);
        context.startActivity(intent);
    }

    public static void gotoStoryWith(Activity activity, ArrayList<NearUser> withUsers) {
        // putParcelableArrayListExtra requires the NearUser items to be Parcelable. The result
        // returns under REQUEST_CODE_STORY_WITH.
        Intent intent = new Intent(activity, WithActivity.class);
        intent.putParcelableArrayListExtra("withUserIds", withUsers);
        activity.startActivityForResult(intent, REQUEST_CODE_STORY_WITH);
    }

    public static void gotoStoryLocation(Activity activity) {
        // No extras; the result returns under REQUEST_CODE_STORY_LOCATION (104).
        Intent intent = new Intent(activity, StoryLocationActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_STORY_LOCATION);
    }

    public static void gotoStoryVoice(Activity context, String path, long duration) {
        // The recording path goes under voice and its duration under voice_length as a long. The
        // result returns under REQUEST_CODE_STORY_VOICE (102).
        Intent intent = new Intent(context, VoiceActivity.class);
        intent.putExtra("voice", path);
        intent.putExtra("voice_length", duration);
        context.startActivityForResult(intent, REQUEST_CODE_STORY_VOICE);
    }

    public static void gotoPostStory(Activity activity,
                                     int postType,
                                     ArrayList<String> photoPaths,
                                     String video,
                                     String videoThumb) {
        // postType, the image list, the video path and the video thumbnail are all put, even when
        // some are null, in which case the key holds a null value. The result returns under
        // REQUEST_CODE_STORY_POST.
        Intent intent = new Intent(activity, PostStoryActivity.class);
        intent.putExtra("post_type", postType);
        intent.putStringArrayListExtra("post_images", photoPaths);
        intent.putExtra("post_video", video);
        intent.putExtra("post_video_thumb", videoThumb);
        activity.startActivityForResult(intent, REQUEST_CODE_STORY_POST);
    }

    public static void gotoPostStoryLaoYouJi(Activity activity, int postType, ArrayList<String> photoPaths, String video, String videoThumb) {

        // Uses the same extras and the same REQUEST_CODE_STORY_POST as gotoPostStory; only the
        // target activity differs.
        Intent intent = new Intent(activity, PostStoryLaoYouJiActivity.class);
        intent.putExtra("post_type", postType);
        intent.putStringArrayListExtra("post_images", photoPaths);
        intent.putExtra("post_video", video);
        intent.putExtra("post_video_thumb", videoThumb);
        activity.startActivityForResult(intent, REQUEST_CODE_STORY_POST);
    }

    public static void gotoGroupInfoActivity(Context context, String targetId) {
        // targetId is a String here, so GroupInfoActivity must read EXTRA_GROUP_ID with
        // getStringExtra, while the group screens above put it as an int.
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, targetId);
        context.startActivity(intent);
    }

    public static void gotoGroupSettingActivity(Context context, boolean isLord, String groupName, String groupHead, int groupId, String userAvatar, String userName, int validation) {
        // Seven values are sent, each under its own EXTRA_GROUP_ constant: isLord is a boolean,
        // groupId and validation are ints, and the rest are strings.
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra(EXTRA_GROUP_NAME, groupName);
        intent.putExtra(EXTRA_GROUP_IS_LORD, isLord);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_GROUP_USER_AVATAR, userAvatar);
        intent.putExtra(EXTRA_GROUP_USER_NAME, userName);
        intent.putExtra(EXTRA_GROUP_VALIDATION, validation);
        intent.putExtra(EXTRA_GROUP_HEAD, groupHead);
        context.startActivity(intent);
    }

    public static void gotoGroupCardActivity(Context context, int groupId) {
        // The group id goes under EXTRA_GROUP_CARD, not under EXTRA_GROUP_ID.
        Intent intent = new Intent(context, GroupCardActivity.class);
        intent.putExtra(EXTRA_GROUP_CARD, groupId);
        context.startActivity(intent);
    }

    public static void gotoGroupAttendActivity(Activity context, int groupAttendStatus, int groupAttendMoeny, ArrayList<String> labels, int groupId) {
        // The current join status, fee and labels are sent with the group id. The result returns
        // under REQUEST_CODE_GROUP_ATTEND (202).
        Intent intent = new Intent(context, GroupAttendActivity.class);
        intent.putExtra(EXTRA_GROUP_ATTEND, groupAttendStatus);
        intent.putExtra(EXTRA_GROUP_ATTEND_MONEY, groupAttendMoeny);
        intent.putStringArrayListExtra(EXTRA_GROUP_ATTEND_LABELS, labels);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        context.startActivityForResult(intent, REQUEST_CODE_GROUP_ATTEND);
    }

    public static void gotoGroupAccusationActivity(Context context) {
        // No extras.
        Intent intent = new Intent(context, GroupAccusationActivity.class);
        context.startActivity(intent);
    }

    public static void gotoGroupModActivity(Context context, Group group) {
        // The whole Group object is put under EXTRA_GROUP_SETTING_INFO, which putExtra allows only
        // because Group is Serializable or Parcelable.
        Intent intent = new Intent(context, GroupModActivity.class);
        intent.putExtra(EXTRA_GROUP_SETTING_INFO, group);
        context.startActivity(intent);
    }

    public static void gotoGroupShareRecordActivity(Context context, int groupId) {
        // The group id goes under EXTRA_GROUP_ID as an int.
        Intent intent = new Intent(context, GroupShareRecordActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    public static void gotoContacts(Context context) {
        // No extras.
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    public static void gotoCutRoom(Activity activity, List<Group> groups) {
        // The list is cast to a raw ArrayList, so the runtime list must be an ArrayList or a
        // ClassCastException follows. The result returns under REQUEST_CODE_CUT_ROOM (105).
        Intent intent = new Intent(activity, CutRoomActivity.class);
        intent.putParcelableArrayListExtra("groups", (ArrayList) groups);
        activity.startActivityForResult(intent, REQUEST_CODE_CUT_ROOM);
        // Sets the slide-in-from-bottom and slide-out-top animations for this transition, directly
        // after the start call.
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_slide_out_top);
    }

    public static void gotoCameraActivity(Activity activity, ArrayList<String> photoList) {
        Intent intent = new Intent(activity, CameraActivity.class);
        // The ArrayList goes through the Serializable overload of putExtra under EXTRA_PHOTO_LIST,
        // rather than through putStringArrayListExtra as elsewhere.
        intent.putExtra(EXTRA_PHOTO_LIST, photoList);
        activity.startActivity(intent);
    }

    /**
     * 跳转到群组列表
     *
     * @param activity
     * @param groupInfoList
     */
    public static void gotoStoryGroupListActivity(Activity activity, @Nullable ArrayList<GroupInfo> groupInfoList) {
        Intent intent = new Intent(activity, StoryGroupListActivity.class);
        // The list extra is set only when EmptyUtils reports it non-empty, so for null or an empty
        // list the receiver finds no EXTRA_GROUP_INFO_LIST at all. Either way the result returns
        // under REQUEST_CODE_GROUP_INFO_LIST (300).
        if (EmptyUtils.isNotEmpty(groupInfoList)) {
            intent.putParcelableArrayListExtra(EXTRA_GROUP_INFO_LIST, groupInfoList);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_GROUP_INFO_LIST);
    }

    public static void gotoForum(Context context, String imForumId, String forumName) {
        // The forum id and name are both strings, under im_forum_id and forum_name.
        Intent intent = new Intent(context, ForumActivity.class);
        intent.putExtra("im_forum_id", imForumId);
        intent.putExtra("forum_name", forumName);
        context.startActivity(intent);
    }

    public static void gotoPrivateConversationSetting(Context context, int userId) {
        // The user id goes under user_id as an int.
        Intent intent = new Intent(context, PrivateConversationSettingActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    public static void gotoStoryComment(Context context, int storyId) {
        // The id goes under the lowercase key story_id, not under EXTRA_STORY_ID as used by the
        // detail screens below.
        Intent intent = new Intent(context, StoryCommentActivity.class);
        intent.putExtra("story_id", storyId);
        context.startActivity(intent);
    }

    public static void gotoStoryPhotoDetail(Context context,int storyId) {
        Intent intent = new Intent(context, StoryDetailPhotoActivity.class);
        // The photo and video detail screens both read the id from EXTRA_STORY_ID as an int.
        intent.putExtra(EXTRA_STORY_ID, storyId);
        context.startActivity(intent);
    }

    public static void gotoStoryVideoDetail(Context context,int storyId) {
        Intent intent = new Intent(context, StoryDetailVideoActivity.class);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        context.startActivity(intent);
    }

    public static void gotoWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 进入引导页
     */
    public static void gotoGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    /** -------------------------------------- 分享树 ----------------------------------------*/

    public static void gotoShareRecord(Context context) {
        // No extras.
        Intent intent = new Intent(context, ShareRecordActivity.class);
        context.startActivity(intent);
    }

    public static void gotoShareTree(Context context, String type, int id) {
        // Here type is a String, unlike the int type used by the share launchers, and id is an
        // int.
        Intent intent = new Intent(context, ShareTreeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /** ---------------------------------- 分享树结束 ---------------------------------------*/

    /**
     * 搜索群组跟联系人
     * @param mContext
     */
    public static void gotoSearchGroupAndPersonalActivity(Context mContext) {
        Intent intent = new Intent(mContext, SearchGroupPersonalActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到小组讨论设置
     * @param forumActivity
     * @param targetId
     */
    public static void gotoDiscussionGroupSetting(Activity forumActivity, String targetId) {
        // GroupId carries a String here, while gotoGroupTopicActivity puts an int under the same
        // key, so each receiver must use the matching getter.
        Intent intent = new Intent(forumActivity, DiscussionGroupSettingActivity.class);
        intent.putExtra("GroupId", targetId);
        forumActivity.startActivity(intent);
    }

    /**
     * 跳转到支付页面
     * @param mContext
     * @param type
     * @param conversationID
     */
    public static void gotoJoinCheckActivity(Context mContext, String type, String conversationID, String groupName, String groupMoney) {
        // All four values are strings, including PayMoney, under the keys CheckType, GroupId,
        // GroupName and PayMoney.
        Intent intent = new Intent(mContext, JoinGroupCheckActivity.class);
        intent.putExtra("CheckType", type);
        intent.putExtra("GroupId", conversationID);
        intent.putExtra("GroupName", groupName);
        intent.putExtra("PayMoney", groupMoney);
        mContext.startActivity(intent);
    }


    /**
     * 跳转到小组话题列表
     * @param mContext
     * @param targetId
     */
    public static void gotoGroupTopicActivity(Context mContext, int targetId) {
        Intent intent = new Intent(mContext, GroupTopicActivity.class);
        // GroupId is an int here.
        intent.putExtra("GroupId", targetId);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到动态的规则页面
     * @param mContext
     */
    public static void gotoRuleActivity(Context mContext) {
        Intent intent = new Intent(mContext, RuleActivity.class);
        mContext.startActivity(intent);
    }

    /** ------------------------------- 分享小组相关界面 -------------------------------------*/

    public static void gotoShareToWangFriend(Context context, int type, int shareId, String shareUrl, String shareContent) {
        // Uses the same four keys and types as the share form of gotoWangFriendActivity, but opens
        // ShareToWangFriendActivity.
        Intent intent = new Intent(context, ShareToWangFriendActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shareId", shareId);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }

    /** ------------------------- 分享小组相关界面结束------------------------------------*/


    /**
     * 跳转到用户头像界面
     * @param mContext
     * @param avatar
     */
    public static void gotoUserHeadActivity(Context mContext, String avatar) {
        Intent intent = new Intent(mContext, UserHeadActivity.class);
        // The avatar URL goes under headUrl, the same key gotoRemarkFriend uses.
        intent.putExtra("headUrl", avatar);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到充值界面
     * @param context
     */
    public static void gotoRecharge(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到充值结果界面
     * @param context
     */
    public static void gotoRechargeComplete(Context context,int count,boolean isSuccess) {
        Intent intent = new Intent(context, RechargeCompleteActivity.class);
        // count is an int under diamond_count and isSuccess a boolean under is_success.
        intent.putExtra("diamond_count", count);
        intent.putExtra("is_success",  isSuccess);
        context.startActivity(intent);
    }

    /**
     * 跳转到钻石提现界面
     * @param context
     */
    public static void gotoDiamondCash(Context context, double count, double money) {
        Intent intent = new Intent(context, DiamondCashActivity.class);
        // Both values are doubles. diamond_count is a double here, whereas gotoRechargeComplete
        // puts an int under the same key, so each receiver reads it with its own getter type.
        intent.putExtra("diamond_count", count);
        intent.putExtra("cash_limit",  money);
        context.startActivity(intent);
    }
}
