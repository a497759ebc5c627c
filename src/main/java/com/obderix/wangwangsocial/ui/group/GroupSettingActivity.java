/*
 * Edits one member's settings for a group: it reads the group's id, names, avatars and validation
 * flag from intent extras and shows them. The user can pick and upload a personal or group avatar,
 * change the nickname, toggle do-not-disturb and clear the chat history through RongIM. Uploaded
 * URLs wait in headUrl and groupUrl until the toolbar's save action sends them, with the nickname
 * and validation flag, to the presenter. On success updateSuccess posts a GroupInfoUpdateEvent and
 * refreshes RongIM's cached member info. It then finishes, or, when isLord is set and the
 * validation switch changed, makes a second presenter call whose setValidation callback finishes
 * instead. Every RongIM call names the conversation as the group id followed by "-0".
 */
package com.obderix.wangwangsocial.ui.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.request.UpdateMemberInfoRequestBean;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.ui.group.presenter.GroupSettingPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupSettingView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.obderix.wangwangsocial.widget.dialogs.PhotoPickDialog;
import com.bramerel.album.Album;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 群设置
 */

public class GroupSettingActivity extends MvpActivity<GroupSettingPresenter> implements GroupSettingView, DialogInterface.OnCancelListener {


    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_group_member_count)
    TextView tvGroupMemberCount;
    @BindView(R.id.tv_online_count)
    TextView tvOnlineCount;
    @BindView(R.id.tv_setting_avatar)
    TextView tvSettingAvatar;
    @BindView(R.id.civ_setting_avatar)
    CircleImageView civSettingAvatar;
    @BindView(R.id.tv_setting_nick_name)
    TextView tvSettingNickName;
    @BindView(R.id.tv_setting_group_avatar)
    TextView tvSettingGroupAvatar;
    @BindView(R.id.tv_setting_chat_bg)
    TextView tvSettingChatBg;
    @BindView(R.id.tv_setting_clr_chat_history)
    TextView tvSettingClrChatHistory;
    @BindView(R.id.tv_setting_no_bother)
    TextView tvSettingNoBother;
    @BindView(R.id.sb_switch_no_bother)
    SwitchButton sbSwitchNoBother;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_setting_apply)
    TextView tvSettingApply;
    @BindView(R.id.sb_switch_apply)
    SwitchButton sbSwitchApply;
    @BindView(R.id.rl_apply_attend_container)
    RelativeLayout rlApplyAttendContainer;
    @BindView(R.id.ags_aiv_group_head)
    AsyncImageView groupHead;

    /**
     * Created on first use and shared by both avatar rows; its Album also receives every
     * onActivityResult.
     */
    private PhotoPickDialog photoPickDialog;
    /**
     * 0 when the personal avatar row opened the picker, 1 for the group avatar row;
     * onActivityResult reads it later to choose which URL field the upload fills, so it must be
     * set before the picker is shown.
     */
    private int flagHeadOrGroup;
    private QiNiuManager qiNiuManager;
    private ProgressDialog progressDialog;
    /**
     * Remote URL of a newly uploaded personal avatar; it stays null until an upload succeeds, and
     * only then is it sent on save and preferred over groupUserAvatar in refreshGroupUserInfo.
     */
    private String headUrl;
    /**
     * Remote URL of a newly uploaded group avatar; when it is non-null it is sent on save, carried
     * in the update event and makes refreshGroupInfo reload the group.
     */
    private String groupUrl;
    private String groupHeadUrl;
    /**
     * Read from EXTRA_GROUP_IS_LORD; it decides whether the validation row is visible and whether
     * updateSuccess may send a separate validation change.
     */
    private boolean isLord;
    private int groupId;
    private String groupUserAvatar;
    private String groupUserName;
    /**
     * Validation state on entry (1 means the switch starts on); updateSuccess compares it with the
     * switch to detect a change.
     */
    private int validation;
    private String groupName;
    private HandleTipDialog handleTipDialog;


    @Override
    protected GroupSettingPresenter createPresenter() {

        // The presenter gets the same disposables container that onCancel clears, so cancelling
        // the progress dialog also affects the presenter's pending work.
        return new GroupSettingPresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_setting;
    }

    @Override
    protected void setListener() {

        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Click type 1 is the save action; every other type is ignored.
                switch (clickType) {

                    case 1:

                        hideSoftInput(etNickName);

                        // The request starts with only the group id, and each optional field is
                        // set only when non-empty. Example: the user uploaded a group avatar but
                        // typed no nickname, so only the group head URL and validation are set.
                        UpdateMemberInfoRequestBean requestBean = new UpdateMemberInfoRequestBean(groupId);
                        if (!TextUtils.isEmpty(headUrl)) {
                            requestBean.setMemberHeadUrl(headUrl);
                        }
                        if (!TextUtils.isEmpty(groupUrl)) {
                            requestBean.setGroupHeadUrl(groupUrl);
                        }
                        if (!TextUtils.isEmpty(etNickName.getText().toString().trim())) {
                            requestBean.setMemberName(etNickName.getText().toString().trim());
                        }

                        // Validation is always sent; for a member who is not the lord the row is
                        // hidden, but the switch still holds the value set in getData, so the
                        // stored state is resent unchanged.
                        requestBean.setValidation(sbSwitchApply.isChecked() ? 1 : 0);
                        presenter.updateGroupSetting(requestBean);


                        break;
                    default:
                        break;

                }


            }
        });

        // Each toggle writes the status straight to RongIM with a null callback, so a failed write
        // is neither reported nor rolled back.
        sbSwitchNoBother.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // Example: group id 12 addresses conversation "12-0".
                    RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId + "-0", Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
                } else {
                    RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId + "-0", Conversation.ConversationNotificationStatus.NOTIFY, null);
                }
            }


        });


    }

    @Override
    protected void getData() {

        qiNiuManager = new QiNiuManager(disposables);
        isLord = getIntent().getBooleanExtra("EXTRA_GROUP_IS_LORD", false);
        // -1 when the extra is missing; that value would then be used in every "-0" conversation
        // id.
        groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", -1);
        groupUserAvatar = getIntent().getStringExtra("EXTRA_GROUP_USER_AVATAR");
        groupUserName = getIntent().getStringExtra("EXTRA_GROUP_USER_NAME");
        groupName = getIntent().getStringExtra("EXTRA_GROUP_NAME");
        validation = getIntent().getIntExtra("EXTRA_GROUP_VALIDATION", 0);
        groupHeadUrl = getIntent().getStringExtra("EXTRA_GROUP_HEAD");

        sbSwitchApply.setChecked(validation == 1);
        // GONE rather than INVISIBLE, so the row takes no space for ordinary members.
        rlApplyAttendContainer.setVisibility(isLord ? View.VISIBLE : View.GONE);

        Glide.with(this).load(groupUserAvatar).into(civSettingAvatar);
        // The current name is only a hint, so the box starts empty and save sends a name only if
        // the user typed one.
        etNickName.setHint(groupUserName);
        groupHead.setAvatar(groupHeadUrl, 0);

        // 判断是否免打扰
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,
                groupId + "-0", new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                            sbSwitchNoBother.setChecked(true);

                        } else {
                            sbSwitchNoBother.setChecked(false);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    @OnClick({R.id.tv_setting_avatar, R.id.ll_setting_group_avatar, R.id.tv_setting_chat_bg, R.id.tv_setting_clr_chat_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_avatar:
                flagHeadOrGroup = 0;
                if (photoPickDialog == null) {
                    photoPickDialog = PhotoPickDialog.newInstance();
                    // Cropping for album and camera and single choice are configured only once,
                    // when the dialog is created.
                    photoPickDialog.setAlbumCanCrop(true).setSingleChose(true).setCameraCanCrop(true);
                }
                photoPickDialog.show(getSupportFragmentManager(), GroupSettingActivity.class.getName());

                break;
            case R.id.ll_setting_group_avatar:
                flagHeadOrGroup = 1;
                if (photoPickDialog == null) {
                    photoPickDialog = PhotoPickDialog.newInstance();
                    photoPickDialog.setAlbumCanCrop(true).setSingleChose(true).setCameraCanCrop(true);
                }
                photoPickDialog.show(getSupportFragmentManager(), GroupSettingActivity.class.getName());

                break;
            case R.id.tv_setting_chat_bg:

                NavigationManager.gotoOfficialImg(this, groupId + "-0");
                break;
            case R.id.tv_setting_clr_chat_history:


                if (handleTipDialog == null) {
                    // The dialog is created once, but its listener is replaced on each click;
                    // every click registers an identical listener.
                    handleTipDialog = HandleTipDialog.newInstance("确定清除聊天内容?", "取消", "确定");
                }


                handleTipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                    @Override
                    public void onClick(HandleTipDialog dialog, int handleType) {
                        dialog.dismiss();
                        // Only handle type 2 clears the history; any other type just dismisses the
                        // dialog.
                        switch (handleType) {
                            case 2:

                                RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, groupId + "-0", new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {

                                        // A successful callback that carries false is reported the
                                        // same way as onError.
                                        if (aBoolean) {

                                            ToastUtils.showShort(getString(R.string.cvs_toast_clear_success));
                                        } else {

                                            ToastUtils.showShort(getString(R.string.cvs_toast_clear_fail));
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                        ToastUtils.showShort(getString(R.string.cvs_toast_clear_fail));

                                    }
                                });


                                break;
                            default:
                                break;

                        }

                    }
                });

                handleTipDialog.show(getSupportFragmentManager(), GroupSettingActivity.class.getName());
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Album gets the result first so the picker can handle its own camera or crop request
        // codes before this method checks the result code.
        super.onActivityResult(requestCode, resultCode, data);

        Album album = photoPickDialog != null ? photoPickDialog.getAlbum() : null;
        if (album != null) {
            album.onActivityResult(requestCode, resultCode, data);
        }

        // 单张图片选择成功（含裁剪后）
        if (resultCode == 24 || resultCode == 25) {

            // The progress dialog's cancel listener is this activity, so cancelling it clears
            // disposables and drops the upload in progress.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setOnCancelListener(this);
            }
            progressDialog.show();
            if (flagHeadOrGroup == 0) {
                // The local path from "extra_select" is uploaded; on success the local file is
                // shown and the returned remote URL is stored in headUrl for the save request.
                qiNiuManager.uploadFile(data.getStringExtra("extra_select"), new QiNiuManager.OnSingleUploadListener() {
                    @Override
                    public void onSuccess(String url) {

                        progressDialog.dismiss();

                        // The image comes from the local file rather than the remote URL, with
                        // Glide's disk cache off for this load.
                        Glide.with(GroupSettingActivity.this).load(data.getStringExtra("extra_select"))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(civSettingAvatar);
                        headUrl = url;
                    }

                    @Override
                    public void onFail() {
                        progressDialog.dismiss();
                        ToastUtils.showShort("头像上传失败");
                    }
                });
            } else if (flagHeadOrGroup == 1) {
                qiNiuManager.uploadFile(data.getStringExtra("extra_select"), new QiNiuManager.OnSingleUploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        progressDialog.dismiss();

                        groupUrl = url;

                        // Unlike the personal avatar, the group head is shown from the returned
                        // remote URL.
                        groupHead.setAvatar(groupUrl, 0);
                    }

                    @Override
                    public void onFail() {

                        progressDialog.dismiss();
                        ToastUtils.showShort("群头像上传失败");
                    }
                });
            }
        }
    }

    @Override
    public void updateSuccess() {

        // groupUrl is null here when no new group avatar was uploaded during this visit.
        RxBusHelper.post(new GroupInfoUpdateEvent(groupUrl, groupId));

        refreshGroupUserInfo();
        refreshGroupInfo();
        // Example: entry validation 0 with the switch now on gives false != true, so
        // setValidation(groupId, 1) is sent and finishing waits for its callback; with no change
        // the screen closes at once.
        if (isLord) {
            // 群主才会修改入群验证
            if ((validation == 1 ? true : false) != sbSwitchApply.isChecked()) {
                // 若状态发生改变，调用该接口
                presenter.setValidation(groupId, sbSwitchApply.isChecked() ? 1 : 0);
            } else {
                finish();
            }

        } else {
            // A member who is not the lord never changes validation, so the screen closes right
            // after the main update.
            finish();
        }
    }

    @Override
    public void setValidation() {
        // 更新群状态
        GroupInfoUpdateEvent groupInfoUpdateEvent = new GroupInfoUpdateEvent();
        // This event is built with the no-argument constructor and carries only the new validation
        // value.
        groupInfoUpdateEvent.setValidation(sbSwitchApply.isChecked() ? 1 : 0);
        RxBusHelper.post(groupInfoUpdateEvent);
        finish();
    }

    @Override
    public void error(int errorCode, String msg) {

        ToastUtils.showShort("修改失败");
        // Any presenter error, from either the main update or the validation call, shows a toast
        // and closes the screen.
        finish();

    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the upload dialog clears every pending job in the shared container, including
        // uploads started through qiNiuManager and presenter requests.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }

    }

    /**
     * Pushes the member's new name and avatar into RongIM's cache for the "-0" conversation. The
     * name is the trimmed box text, so it is empty when the user changed only an avatar; the hint
     * is not used.
     */
    private void refreshGroupUserInfo() {
        // 刷新群用户信息
        int headSize = SizeUtils.dp2px(47);
        // A new upload wins over the avatar passed in. The chosen URL is then converted to a 47 dp
        // square through ImageLoader.
        String imUserHead = headUrl != null ? headUrl : groupUserAvatar;
        String showHead = ImageLoader.getInstance().convertUrl(imUserHead, headSize, headSize);
        String name = etNickName.getText().toString().trim();

        GroupUserInfo groupUserInfo = new GroupUserInfo(String.valueOf(groupId + "-0"), String.valueOf(AppContext.getInstance().getUserId()), name, Uri.parse(showHead));

        RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
    }

    private void refreshGroupInfo() {
        // The joined-group info is reloaded only when a new group avatar was uploaded.
        if (groupUrl != null) {
            presenter.getJoinGroup(groupId);
        }


    }
}
