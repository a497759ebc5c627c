/*
 * Shows a group chat's settings screen: the member grid, member counts, the user's nickname and
 * avatar in the group, and the do-not-disturb switch. onCreate derives the numeric forumId from
 * the IM group id. getData asks the presenter for a GroupSettingInfo and RongIM for the
 * notification status, and showData fills the views and keeps the info in settingInfo. Edits to
 * the head, nickname or membership go through the presenter, and their results arrive in the
 * ForumView callbacks. Those callbacks patch settingInfo and push the user's group nickname and
 * head into RongIM's cache through refreshGroupUserInfo.
 */
package com.obderix.wangwangsocial.ui.group;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.event.ExitForumEvent;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.ui.group.presenter.ForumPresenter;
import com.obderix.wangwangsocial.ui.group.view.ForumView;
import com.obderix.wangwangsocial.util.RongUtil;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.obderix.wangwangsocial.widget.dialogs.PhotoPickDialog;
import com.bramerel.album.Album;

import icepick.State;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ForumActivity extends MvpActivity<ForumPresenter> implements ForumView
        , HandleTipDialog.OnClickListener, DialogInterface.OnCancelListener, View.OnClickListener{

    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.frm_tv_members)
    TextView frmTvMembers;
    @BindView(R.id.frm_tv_online)
    TextView frmTvOnline;
    @BindView(R.id.frm_rlv_members)
    RecyclerView frmRlvMembers;
    @BindView(R.id.frm_rl_head)
    RelativeLayout frmRlHead;
    @BindView(R.id.frm_et_nickname)
    EditText frmEtNickname;
    @BindView(R.id.frm_rl_forum_head)
    RelativeLayout frmRlForumHead;
    @BindView(R.id.frm_rl_background)
    RelativeLayout frmRlBackground;
    @BindView(R.id.frm_rl_clear)
    RelativeLayout frmRlClear;
    @BindView(R.id.frm_rl_setting)
    RelativeLayout frmRLSetting;
    @BindView(R.id.frm_sb_disturb)
    SwitchButton frmSbDisturb;
    @BindView(R.id.frm_riv_head)
    AsyncImageView frmRivHead;
    @BindView(R.id.btn_quite_group)
    Button btnQuiteGroup;

    /**
     * 标识去上传我的头像
     **/
    private static final int REQUEST_CODE_USER = 101;
    /**
     * 标识去上传群头像
     **/
    private static final int REQUEST_CODE_FORUM = 100;
    /**
     * Intent keys read in onCreate: the IM group id, whose leading number becomes forumId, and the
     * group name, which is passed on when quitting.
     */
    public static final String EXTRA_IM_FORUM_ID = "im_forum_id";
    public static final String EXTRA_IM_FORUM_NAME = "forum_name";
    /**
     * imForumId addresses the group in RongIM calls; forumId is the numeric id sent to the
     * presenter and to navigation.
     */
    String imForumId, forumName;
    int forumId;
    /**
     * Holds the last opened photo picker so onActivityResult can hand results to its album; null
     * until a head row is tapped.
     */
    private PhotoPickDialog photoDialog;
    private BaseQuickAdapter<GroupUserInfo, BaseViewHolder> adapter;
    private ProgressDialog progressDialog;
    /**
     * Set only in showData, when the logged-in user created the group; passed on to the member
     * list screen.
     */
    private boolean isCreator;
    /**
     * Quit confirmation dialog, created on first use and reused afterwards.
     */
    private Dialog mDialog;

    /**
     * Kept across recreation by ForumActivity$$Icepick; null until showData runs, after which its
     * member list ends with a null placeholder.
     */
    @State
    GroupSettingInfo settingInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The IM id must be present and start with digits before any '-', or contains or parseInt
        // throws. For example, "42-7" splits to "42" and gives forumId 42, while "42" is parsed
        // directly.
        imForumId = getIntent().getStringExtra(EXTRA_IM_FORUM_ID);
        forumName = getIntent().getStringExtra(EXTRA_IM_FORUM_NAME);
        if (imForumId.contains("-")) {
            forumId = Integer.parseInt(imForumId.split("-")[0]);
        } else {
            forumId = Integer.parseInt(imForumId);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_forum;
    }

    @Override
    protected ForumPresenter createPresenter() {
        return new ForumPresenter(this, disposables);
    }

    @Override
    protected void setListener() {
        // The five settings rows go through safeClickListener, while the quit button uses this
        // activity's onClick(View), which also handles the quit dialog's buttons.
        frmRlHead.setOnClickListener(safeClickListener);
        frmRlForumHead.setOnClickListener(safeClickListener);
        frmRlBackground.setOnClickListener(safeClickListener);
        frmRlClear.setOnClickListener(safeClickListener);
        frmRLSetting.setOnClickListener(safeClickListener);
        btnQuiteGroup.setOnClickListener(this);

        frmSbDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means do not disturb and unchecked means notify; with a null callback,
                // the outcome of the RongIM call is not looked at.
                if (isChecked) {
                    RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(Conversation.ConversationType.GROUP, imForumId, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
                } else {
                    RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(Conversation.ConversationType.GROUP, imForumId, Conversation.ConversationNotificationStatus.NOTIFY, null);
                }
            }
        });
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // An empty or unchanged nickname just closes the screen; a changed one is sent to
                // the presenter, and the screen then closes in cacheName.
                String name = frmEtNickname.getText().toString();
                // settingInfo is null until showData runs, so a tap before the first load just
                // closes the screen.
                if (name.isEmpty() || settingInfo == null || settingInfo.getGroupUserInfo() == null
                        || name.equals(settingInfo.getGroupUserInfo().getNickname())) {
                    finish();
                } else {
                    presenter.updateNickname(forumId, name);
                }
            }
        });
    }

    @Override
    protected void getData() {
        presenter.getGroupSettingInfo(forumId);
        // The notification status query is separate from the settings load and only sets the
        // switch; an error leaves the switch as it is.
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,
                imForumId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)) {
                            frmSbDisturb.setChecked(true);
                        } else {
                            frmSbDisturb.setChecked(false);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    private void setAdapter(List<GroupUserInfo> members) {
        frmRlvMembers.setLayoutManager(new GridLayoutManager(this, 6));
        // Adds 9dp gaps: each cell except the last in a row gets a right gap, and each cell after
        // the first row gets a top gap. Position 5 (5 % 6 == 5) gets neither, and position 6
        // starts row two and gets both.
        frmRlvMembers.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) % 6 != 5) {
                    outRect.right = SizeUtils.dp2px(9);
                }
                if (parent.getChildAdapterPosition(view) > 5) {
                    outRect.top = SizeUtils.dp2px(9);
                }
            }
        });
        // Members fill the grid in list order; showData appends a null, which this adapter draws
        // as a "more" button.
        adapter = new BaseQuickAdapter<GroupUserInfo, BaseViewHolder>(R.layout.item_forum_member, members) {
            @Override
            protected void convert(BaseViewHolder helper, GroupUserInfo item) {
                AsyncImageView avatarView = helper.getView(R.id.ifm_head);
                // The null placeholder opens the full member list, passing isCreator as it stands
                // at the moment of the tap.
                if (item == null) {
                    avatarView.setImageResource(R.drawable.ic_more_circle);
                    avatarView.setOnClickListener(new com.selbedex.base.common.listener.SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            NavigationManager.gotoGroupMemberActivity(ForumActivity.this, 1, forumId, isCreator);
                        }
                    });
                } else {
                    avatarView.setAvatar(item.getHeadUrl(), 0);
                    // Only the first position shows the identity badge; other positions hide it
                    // again because view holders are recycled.
                    if (helper.getAdapterPosition() == 0) {
                        helper.getView(R.id.civ_member_identify).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.civ_member_identify).setVisibility(View.GONE);
                    }
                }

            }
        };
        frmRlvMembers.setAdapter(adapter);
    }

    @Override
    public void onClick(HandleTipDialog dialog, int handleType) {
        dialog.dismiss();
        // Only handleType 2 acts, clearing the group's local messages; any other value only
        // dismisses the dialog. This listener is set only on the clear dialog.
        switch (handleType) {
            case 2:
                RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, imForumId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A false result means RongIM did not clear the messages, and it is shown
                        // as a failure, the same as an error.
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoDialog is set only when a head picker is opened; before that there is no album.
        Album album = photoDialog != null ? photoDialog.getAlbum() : null;
        if (album != null) {
            // The album receives every result first, whatever the request code.
            album.onActivityResult(requestCode, resultCode, data);
        }

        // Only result codes 24 and 25 carry a picked path under "extra_select". Request code 101
        // updates the user's head in the group, 100 updates the group head, and other request
        // codes are ignored.
        if (resultCode == 24 || resultCode == 25) {
            String path = data.getStringExtra("extra_select");
            if (requestCode == REQUEST_CODE_USER) {
                presenter.updateMemberHead(forumId, path);
            } else if (requestCode == REQUEST_CODE_FORUM) {
                presenter.updateGroupHead(forumId, path);
            }
        }
    }

    @Override
    public void showData(GroupSettingInfo info) {
        // The creator check compares the logged-in user's id with the group's creator id. Creators
        // see the settings row and have the quit button hidden; others see the quit button.
        // Without user info, neither view changes.
        if (info.getGroupUserInfo() != null) {
            int createUserId = info.getGroupUserInfo().getCreateUserId();
            if (SPManager.newInstance().getLoginSp().user_id() == createUserId) {
                isCreator = true;
                frmRLSetting.setVisibility(View.VISIBLE);
                btnQuiteGroup.setVisibility(View.GONE);
            } else {
                btnQuiteGroup.setVisibility(View.VISIBLE);
            }
        }
        settingInfo = info;
        // Appends the null "more" placeholder to the same list that settingInfo holds, which is
        // why member loops skip nulls.
        info.getMembers().add(null);
        setAdapter(info.getMembers());
        // getGroupUserInfo may be null, as checked above.
        if (info.getGroupUserInfo() != null && !StringUtils.isEmpty(info.getGroupUserInfo().getHeadUrl())) {
            // The head URL is converted for a 47 by 47 size and written back, so
            // refreshGroupUserInfo pushes the converted URL.
            String headUrl = ImageLoader.getInstance().convertUrl(info.getGroupUserInfo().getHeadUrl(), 47, 47);
            settingInfo.getGroupUserInfo().setHeadUrl(headUrl);
            frmRivHead.setAvatar(headUrl, 0);
        }
        frmTvMembers.setText(String.format(getString(R.string.group_forum_member_size), info.getMemberNum()));
        // The online count is half the member number rounded down, with a floor of 1: 10 members
        // gives 5, 3 gives 1, and 1 or 0 gives 1.
        int onlineCount = info.getMemberNum() > 1 ? info.getMemberNum() / 2 : 1;
        frmTvOnline.setText(String.format(getString(R.string.group_online_size), onlineCount));
        if (info.getGroupUserInfo() != null) {
            frmEtNickname.setText(info.getGroupUserInfo().getNickname());
        }
        // Pushes the loaded nickname and head into RongIM's group user cache.
        refreshGroupUserInfo();
    }

    private void showQuiteDialog(String sure_msg) {
        // A fresh content view is inflated on each call, and its two buttons report to this
        // activity's onClick(View); the dialog itself is reused.
        View dialog_view = (View) LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        ((TextView) dialog_view.findViewById(R.id.tv_give_info)).setText(sure_msg);
        dialog_view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog_view.findViewById(R.id.tv_sure).setOnClickListener(this);
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext, 2).create();
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
        }
        // The content view and size are applied after show(), because an AlertDialog sets up its
        // own content when first shown and would replace anything set earlier.
        mDialog.show();
        mDialog.setContentView(dialog_view);
        mDialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(165));
    }

    @Override
    public void showHead(String headUrl) {
        String convertedUrl = ImageLoader.getInstance().convertUrl(headUrl, 47, 47);
        // Expects settingInfo and its user info to have been loaded by showData. Only the current
        // user's entry is updated and the loop stops at the first match; null placeholders are
        // skipped.
        for (GroupUserInfo groupUserInfo : settingInfo.getMembers()) {
            if (groupUserInfo != null && groupUserInfo.getUserId() == AppContext.getInstance().getUserId()) {
                groupUserInfo.setHeadUrl(convertedUrl);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        frmRivHead.setAvatar(convertedUrl, 0);
        settingInfo.getGroupUserInfo().setHeadUrl(convertedUrl);
        refreshGroupUserInfo();
    }

    @Override
    public void cacheName(String name) {
        // Records the saved nickname, refreshes RongIM's cache and closes the screen that the
        // toolbar tap left open.
        settingInfo.getGroupUserInfo().setNickname(name);
        refreshGroupUserInfo();
        finish();
    }

    @Override
    public void cacheGroupHead(String headUrl) {

    }

    @Override
    public void showProgress() {
        // Created on first use; when the user cancels it, onCancel runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setOnCancelListener(this);
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Does nothing when no dialog was created or it is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void quiteGroupResult(boolean isSuccess) {
        if (isSuccess) {
            // On a successful exit, the screen closes, listeners receive an ExitForumEvent with
            // forumId, the cached group info is deleted on a new thread, and the group's local
            // messages are cleared. Nothing happens on failure.
            finish();
            RxBusHelper.post(new ExitForumEvent(forumId));
            new Thread() {
                @Override
                public void run() {
                    RongUserInfoManager.getInstance().deleteGroupInfo(imForumId);
                }
            }.start();
            RongUtil.clearMessage(Conversation.ConversationType.GROUP, imForumId, null);//删除本地聊天记录
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the progress dialog clears the subscriptions shared with the presenter,
        // dropping its pending work; clear keeps the container usable for later calls.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    private void refreshGroupUserInfo() {
        // Does nothing until settingInfo and its user info exist. Builds RongIM's group user
        // record from the IM group id, the current user id, the nickname and the head URL, using a
        // null URI when there is no URL.
        if (settingInfo != null && settingInfo.getGroupUserInfo() != null) {
            String headUrl = settingInfo.getGroupUserInfo().getHeadUrl();
            io.rong.imkit.model.GroupUserInfo groupUserInfo = new io.rong.imkit.model.GroupUserInfo(String.valueOf(imForumId),
                    String.valueOf(AppContext.getInstance().getUserId()), settingInfo.getGroupUserInfo().getNickname(), headUrl == null ? null : Uri.parse(headUrl));
            RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not anything changed.
        RxBusHelper.post(new GroupInfoUpdateEvent());
    }

    /**
     * Both head rows open a single-choice, croppable picker and keep it in photoDialog; the
     * request code later decides which head is updated.
     */
    SafeClickListener safeClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.frm_rl_head:
                    photoDialog = PhotoPickDialog.newInstance()
                            .setCameraCanCrop(true)
                            .setAlbumCanCrop(true)
                            .setSingleChose(true)
                            .setRequestCode(REQUEST_CODE_USER);
                    photoDialog.show(getSupportFragmentManager(), PhotoPickDialog.class.getName());
                    break;
                case R.id.frm_rl_forum_head:
                    photoDialog = PhotoPickDialog.newInstance()
                            .setCameraCanCrop(true)
                            .setAlbumCanCrop(true)
                            .setSingleChose(true)
                            .setRequestCode(REQUEST_CODE_FORUM);
                    photoDialog.show(getSupportFragmentManager(), PhotoPickDialog.class.getName());
                    break;
                case R.id.frm_rl_background:
                    // The background screen gets the IM group id, while the settings screen below
                    // gets the numeric forumId as a string.
                    NavigationManager.gotoOfficialImg(ForumActivity.this,imForumId);
                    break;
                case R.id.frm_rl_clear:
                    // The clear confirmation reports back through onClick(HandleTipDialog, int).
                    HandleTipDialog handleTipDialog = HandleTipDialog.newInstance(getString(R.string.cvs_dialog_clear_message),
                            getString(R.string.txt_cancel), getString(R.string.txt_sure));
                    handleTipDialog.setClickListener(ForumActivity.this);
                    handleTipDialog.show(getSupportFragmentManager(), HandleTipDialog.class.getName());
                    break;
                case R.id.frm_rl_setting:
                    NavigationManager.gotoDiscussionGroupSetting(ForumActivity.this, String.valueOf(forumId));
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The quit button opens the confirmation. Its cancel button only closes it, and its
            // confirm button closes it and asks the presenter to quit with forumId and the group
            // name. tv_cancel and tv_sure exist only in that dialog, so mDialog is already set
            // when they fire.
            case R.id.btn_quite_group:
                showQuiteDialog("确定退出该Mi聊？");
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_sure:
                mDialog.dismiss();
                presenter.quiteDiscussionGroup(forumId, forumName);
                break;
        }
    }
}
