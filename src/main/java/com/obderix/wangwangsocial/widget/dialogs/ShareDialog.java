/*
 * Bottom sheet that shares the app, a group, a story or a topic. Callers chain setmType,
 * setShareId, setShareImage and setListener on the instance from newInstance before showing it.
 * Each click first builds the link, title and text from mType and shareId. It then either hands a
 * web card to a Umeng ShareAction for one platform or opens an in-app screen through
 * NavigationManager, and it dismisses in every case. The class is also the share callback: it
 * shows the progress dialog made in onCreate when sharing starts, closes it on every outcome, and
 * calls the listener only on success.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.view.ShareItemView;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

public class ShareDialog extends BaseDialogFragment implements View.OnClickListener, UMShareListener {

    /**
     * The app link gets "?userId=" appended. The other three URLs end in an id parameter and get
     * "&userId=" after the id.
     */
    private static final String APP_URL = "http://social-share.example/share/v_1.4/app/index.html";
    private static final String APP_CON = "在往往等你！";
    private static final String TOPIC_CON = "有话题，你有酒吗？";
    private static final String STORY_CON = "有趣嗮，你有酒吗？";
    private static final String TOPIC_URL = "http://social-share.example/share/v_1.4/topic/index.html?topicId=";

    private static final String STORY_URL = "http://social-share.example/share/v_1.4/story/index.html?storyId=";
    private static final String GROUP_URL = "http://social-share.example/share/v_1.4/group_card.html?groupId=";

    /**
     * Called from onResult only, never on error or cancel.
     */
    public interface ShareListener{
        void shareSuccess();
    }
    ShareListener listener;

    @BindView(R.id.sv_wechat)
    ShareItemView svWechat;
    @BindView(R.id.sv_wechat_friend)
    ShareItemView svWechatFriend;
    @BindView(R.id.sv_qq)
    ShareItemView svQQ;
    @BindView(R.id.sv_qzone)
    ShareItemView svQzone;
    @BindView(R.id.sv_web)
    ShareItemView svWeb;
    @BindView(R.id.sv_ww_friend)
    ShareItemView svWWFriend;
    @BindView(R.id.sv_phone_friend)
    ShareItemView svPhoneFriend;
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;

    /**
     * Selects which URL, title and text onClick builds. TYPE_SHARE_GROUP and
     * TYPE_SHARE_GROUP_INVITE give the same link and text here, and only the in-app screens
     * receive the type value itself.
     */
    public static final int TYPE_SHARE_APP = 1001;
    public static final int TYPE_SHARE_GROUP = 1002;
    public static final int TYPE_SHARE_GROUP_INVITE = 1003;
    public static final int TYPE_SHARE_STORY = 1004;
    public static final int TYPE_SHARE_TOPIC = 1005;

    private String shareUrl;
    private String shareContent;
    private String shareTitle;
    /**
     * Both are read from the login preferences when the instance is constructed, so a later change
     * of nick name or avatar is not seen. headUrl is the card image unless setShareImage replaces
     * it.
     */
    private String userName = SPManager.newInstance().getLoginSp().nick_name();
    private String headUrl = SPManager.newInstance().getLoginSp().avatar();
    private ProgressDialog mDialog;

    /**
     * Stays -1 until setShareId is called. For group, story and topic types it is appended as-is:
     * shareId 42 with TYPE_SHARE_STORY gives STORY_URL + "42&userId=" + the user id.
     */
    private int shareId = -1;
    /**
     * Defaults to the app share, whose link uses no shareId.
     */
    private int mType = TYPE_SHARE_APP;

    /**
     * Each setter returns this so the calls can be chained after newInstance().
     */
    public ShareDialog setmType(int mType) {
        this.mType = mType;
        return this;
    }

    public ShareDialog setShareId(int shareId) {
        this.shareId = shareId;
        return this;
    }

    /**
     * A null or empty image leaves the login avatar URL in place.
     */
    public ShareDialog setShareImage(String shareImage) {
        if (!TextUtils.isEmpty(shareImage)) {
            headUrl = shareImage;
        }
        return this;
    }

    public ShareDialog setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public static ShareDialog newInstance() {
        Bundle args = new Bundle();
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown and closed by the share callbacks below, so it must exist before any click can
        // start a share.
        mDialog = new ProgressDialog(context);
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.item_share_way_chose;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A 1080 px wide screen gives 1026 px. The sheet is pinned to the bottom, and its
            // height follows its content.
            int width = (int) (ScreenUtils.getScreenWidth() * 0.95);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // The in-app friend target is hidden for app shares only; the other types keep it.
        if (mType == TYPE_SHARE_APP) {
            svWWFriend.setVisibility(View.GONE);
        }
    }

    @Override
    protected void configDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
        }
    }

    @Override
    protected void initListener() {
        // One handler serves all eight views, and onClick tells them apart by id.
        svWechat.setOnClickListener(this);
        svWechatFriend.setOnClickListener(this);
        svQQ.setOnClickListener(this);
        svQzone.setOnClickListener(this);
        svWeb.setOnClickListener(this);
        svWWFriend.setOnClickListener(this);
        svPhoneFriend.setOnClickListener(this);
        tvShareCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The fields are rebuilt on every click, so a type or id changed while the sheet is
        // showing applies to the next tap. If mType matches none of the four types, the fields
        // keep their previous values, which are null on the first click.
        if (mType == TYPE_SHARE_GROUP || mType == TYPE_SHARE_GROUP_INVITE) {
            shareUrl = GROUP_URL + shareId+"&userId=" + AppContext.getInstance().getUserId();
            shareTitle = getString(R.string.share_title_group);
            shareContent = userName + "在往往等你！";
        } else if (mType == TYPE_SHARE_STORY) {
            shareUrl = STORY_URL + shareId+"&userId=" + AppContext.getInstance().getUserId();
            shareTitle = getString(R.string.share_title_story);
            shareContent = userName + STORY_CON;
        } else if (mType == TYPE_SHARE_TOPIC) {
            shareUrl = TOPIC_URL + shareId+"&userId=" + AppContext.getInstance().getUserId();
            shareTitle = getString(R.string.share_title_story);
            shareContent = userName + TOPIC_CON;
        } else if (mType == TYPE_SHARE_APP) {
            shareUrl = APP_URL+"?userId=" + AppContext.getInstance().getUserId();
            shareTitle = getString(R.string.share_title_app);
            shareContent = userName + APP_CON;
        }
        // The five platform cases differ only in the SHARE_MEDIA value. Each sends a web card with
        // the link, title, text and headUrl image, with this class as the callback. The cast
        // requires context to be an Activity.
        switch (v.getId()) {
            case R.id.sv_wechat: {
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(new UMWeb(shareUrl, shareTitle,
                                shareContent, new UMImage(context, headUrl)))
                        .setCallback(this)
                        .share();
            }
            break;
            case R.id.sv_wechat_friend: {
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(new UMWeb(shareUrl, shareTitle,
                                shareContent, new UMImage(context, headUrl)))
                        .setCallback(this)
                        .share();
            }
            break;
            case R.id.sv_qq: {
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(new UMWeb(shareUrl, shareTitle,
                                shareContent, new UMImage(context, headUrl)))
                        .setCallback(this)
                        .share();
            }

            break;
            case R.id.sv_qzone: {
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(new UMWeb(shareUrl, shareTitle,
                                shareContent, new UMImage(context, headUrl)))
                        .setCallback(this)
                        .share();
            }

            break;
            case R.id.sv_web:{
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(new UMWeb(shareUrl, shareTitle,
                                shareContent, new UMImage(context, headUrl)))
                        .setCallback(this)
                        .share();
            }

            break;
            // The in-app screens get the raw type along with the built link and text. Only the
            // friend screen also receives shareId.
            case R.id.sv_ww_friend:
                NavigationManager.gotoWangFriendActivity(context, mType, shareId, shareUrl, shareContent);
                break;
            case R.id.sv_phone_friend:
                NavigationManager.gotoPhoneAddressActivity(context, mType, shareUrl, shareContent);
                break;
        }
        // Reached for every id, so the cancel view, which has no case, simply closes the sheet.
        // Share callbacks can still arrive after this.
        dismiss();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Opens the progress dialog while the platform share is under way. Each of the three
        // outcome callbacks closes it.
        SocializeUtils.safeShowDialog(mDialog);
        KLog.e(share_media + "----------------onStart-----------------");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(mDialog);
        // Only a successful result reaches the listener.
        KLog.e(share_media + "----------------onResult-----------------");
        if (listener != null) {
            listener.shareSuccess();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        SocializeUtils.safeCloseDialog(mDialog);
        KLog.e(share_media + "----------------onError-----------------" + throwable.toString());

        // error code 2008: target app is not installed
        if (throwable.getMessage() != null && throwable.getMessage().contains("2008")) {
            // Other errors are only logged.
            ToastUtils.showShort("应用未安装");
        }

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(mDialog);
        // A cancel closes the progress dialog without a toast or a listener call.
        KLog.e(share_media + "----------------onClose-----------------");
    }

    /**
     * Exposes the same progress dialog that the share callbacks show and close.
     */
    public ProgressDialog getProgressDialog() {
        return mDialog;
    }
}
