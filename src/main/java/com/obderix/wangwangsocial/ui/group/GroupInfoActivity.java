/*
 * Shows a group's details screen: a member grid, a horizontal row of sub-groups, and buttons to
 * quit or dissolve the group, open its topic, card and settings, or report it. getData reads the
 * group id from the intent and asks the presenter for the settings, and the presenter's
 * getGroupSettingInfo callback fills both lists and the labels. Tapping a sub-group the user has
 * not joined picks a join path from its password and fee fields. Joining, quitting and dissolving
 * go through the presenter, which answers through the GroupInfoView callbacks below. RxBus events
 * either reload the settings or drop a removed member from the grid.
 */
package com.obderix.wangwangsocial.ui.group;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.utils.DpUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.common.MvpActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.Forum;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.event.RemoveMemberEvent;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.group.presenter.GroupInfoPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupInfoView;
import com.obderix.wangwangsocial.util.RongUtil;
import com.obderix.wangwangsocial.view.AvatarView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.obderix.wangwangsocial.widget.dialogs.JoinForumDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupInfoActivity extends MvpActivity<GroupInfoPresenter> implements GroupInfoView, View.OnClickListener, JoinForumDialog.CheckListener {
    /**
     * Prompt for the plain join dialog when the sub-group's name is already among the user's saved
     * tags.
     */
    private static String JOIN_HAVE_TAG = "确定加入该Mi聊？";
    /**
     * Prompt for the plain join dialog when the sub-group's name is not among the user's tags.
     */
    private static String JOIN_NO_TAG = "标签将同步到个人标签，\n确定加入该Mi聊？";

    @BindView(R.id.btn_quite_group)
    TextView btnQuiteGroup;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.tv_group_accusation)
    TextView tvGroupAccusation;

    @BindView(R.id.tv_group_topic)
    TextView tvGroupTopic;
    @BindView(R.id.tv_group_card)
    TextView tvGroupCard;
    @BindView(R.id.tv_group_setting)
    TextView tvGroupSetting;
    @BindView(R.id.rv_sub_group_list)
    RecyclerView rvSubGroupList;
    @BindView(R.id.tv_group_member_count)
    TextView tvGroupMemberCount;
    @BindView(R.id.tv_online_count)
    TextView tvOnlineCount;
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;

    private BaseQuickAdapter<GroupUserInfo, BaseViewHolder> memAdapter;
    private BaseQuickAdapter<Forum, BaseViewHolder> groupAdapter;
    /**
     * Backing list of memAdapter: at most 11 real members plus one empty placeholder entry at the
     * end, which is drawn as a "more" button.
     */
    private List<GroupUserInfo> memList = new ArrayList<>();
    /**
     * Backing list of groupAdapter, holding the sub-groups from the last settings response.
     */
    private List<Forum> grouList = new ArrayList<>();
    private int groupId;
    /**
     * Set on each settings load and null until the first one arrives, so the click handlers check
     * it before use.
     */
    private GroupUserInfo groupUserInfo;
    private Dialog mDialog;
    /**
     * Id and name of the sub-group picked for the plain join dialog. The id is used when the sure
     * button fires, and the name is used in joinSuccess.
     */
    private String discussionGroupId = "";
    private String discussionGroupName = "";

    @Override
    protected GroupInfoPresenter createPresenter() {
        return new GroupInfoPresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // setListener attaches item listeners to memAdapter and groupAdapter, so both adapters
        // have to be built here first.
        setGroupMemList();
        setSubGroupList();
    }

    @Override
    protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    // Toolbar click type 1 closes the screen, and other types are ignored.
                    case 1:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        memAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell is the placeholder, so it opens the full member list instead of a
                // profile.
                if (position == memList.size() - 1) {
                    NavigationManager.gotoGroupMemberActivity(GroupInfoActivity.this, 0, groupId, groupUserInfo.isCreator());
                } else {
                    int userId = ((GroupUserInfo) adapter.getData().get(position)).getUserId();
                    NavigationManager.gotoUserInfo(GroupInfoActivity.this, userId);
                }
            }
        });

        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The catch also absorbs a NumberFormatException from parsing a non-numeric
                // totalFee in the branches below.
                try {
                    Forum forum = grouList.get(position);
                    // "0" in getInGroup means the user is not a member yet. The password flag "1"
                    // and a fee that is neither null nor "0" select one of four join paths.
                    if ("0".equals(forum.getInGroup())) {
                        if (!"1".equals(forum.getNeedPassword()) && (forum.getTotalFee() == null || "0".equals(forum.getTotalFee()))) {
                            //2.不需要密码,不需要支付 ，判断是否有tag,并保存群id和名字，等接口返回以后使用
                            String groupTag = forum.getName();
                            boolean haveGroupTag = false;
                            // The saved tags are one comma-separated string, for example
                            // "music,food". A forum named "food" then sets haveGroupTag and gets
                            // the shorter prompt.
                            String userTags = SPManager.newInstance().getLoginSp().user_tags();
                            if (!TextUtils.isEmpty(userTags)) {
                                String[] uTags = userTags.split(",");
                                //判断是否有tag
                                for (int i = 0; i < uTags.length; i++) {
                                    if (groupTag.equals(uTags[i])) {
                                        haveGroupTag = true;
                                    }
                                }
                            } else {
                                haveGroupTag = false;
                            }
                            //保存群id和名字，等接口返回以后使用
                            discussionGroupId = String.valueOf(forum.getId());
                            discussionGroupName = groupTag;

                            // The join request itself is sent only when the dialog's sure button
                            // is tapped, which reaches onClick through the tv_sure case.
                            showJoinDialog(haveGroupTag ? JOIN_HAVE_TAG : JOIN_NO_TAG);
                            return;
                        } else if ("1".equals(forum.getNeedPassword()) && (forum.getTotalFee() == null || "0".equals(forum.getTotalFee()))) {
                            //1.需要lock密码，不需要支付
                            showCheckDialog(forum.getId(), forum.getName(), false, true, 0);
                            return;
                        } else if (!"1".equals(forum.getNeedPassword()) && forum.getTotalFee() != null && !"0".equals(forum.getTotalFee())) {
                            //3.不需要密码但是需要支付
                            showCheckDialog(forum.getId(), forum.getName(), true, false, Integer.parseInt(forum.getTotalFee()));
                            return;
                        } else if ("1".equals(forum.getNeedPassword()) && forum.getTotalFee() != null && !"0".equals(forum.getTotalFee())) {
                            //4.输入密码且支付
                            showCheckDialog(forum.getId(), forum.getName(), true, true, Integer.parseInt(forum.getTotalFee()));
                            return;
                        }
                    } else if ("1".equals(forum.getInGroup())) {
                        String subId = String.valueOf(forum.getId());
                        // Conversation ids join the sub-group id and the group id with a dash, so
                        // sub-group 15 of group 3 gives "15-3".
                        String forumId = subId + "-" + groupId;
                        KLog.d("forum id : " + forumId);
                        NavigationManager.gotoConversation(GroupInfoActivity.this, forumId, forum.getName(), Conversation.ConversationType.GROUP);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void getData() {
        String temp = getIntent().getStringExtra("EXTRA_GROUP_ID");
        // The intent extra must hold a decimal integer string, because Integer.valueOf throws on
        // null or non-numeric text.
        groupId = Integer.valueOf(temp);
        presenter.getGroupSettingInfo(groupId);
    }

    @Override
    protected void initRxEvent() {
        //接收刷新群信息的广播
        RxBusHelper.onEventChildThread(GroupInfoUpdateEvent.class, disposables, new OnEventListener<GroupInfoUpdateEvent>() {
            @Override
            public void onEvent(GroupInfoUpdateEvent groupInfoUpdateEvent) {
                presenter.getGroupSettingInfo(groupId);
            }

            @Override
            public void onError(Exception exception) {

            }
        });

        //接收删除群成员的广播，动态刷新页面
        RxBusHelper.onEventMainThread(RemoveMemberEvent.class, disposables, new OnEventListener<RemoveMemberEvent>() {
            @Override
            public void onEvent(RemoveMemberEvent removeMemberEvent) {
                List<GroupUserInfo> users = memAdapter.getData();
                // Only the first member with a matching user id is removed. The break ends the
                // loop right after the removal, so the for-each never advances over the list it
                // just changed.
                for (GroupUserInfo userInfo : users) {
                    if (userInfo.getUserId() == removeMemberEvent.getUserId()) {
                        memAdapter.getData().remove(userInfo);
                        memAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * The tv_cancel and tv_sure cases are not bound here; they reach this method because
     * showJoinDialog sets this activity as their click listener.
     */
    @OnClick({R.id.btn_quite_group, R.id.tv_group_topic, R.id.tv_group_card, R.id.tv_group_setting, R.id.tv_group_accusation})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quite_group:
                if (groupUserInfo != null) {
                    String message;
                    String sureStr;
                    // Creators dissolve the group and other members leave it, so the prompt, the
                    // confirm label and the presenter call all depend on isCreator.
                    if (groupUserInfo.isCreator()) {
                        message = "确认解散该Fan聊?";
                        sureStr = "确定";
                    } else {
                        message = "确认退出该Fan聊?";
                        sureStr = "狠心退出";
                    }
                    HandleTipDialog dialog = HandleTipDialog.newInstance(message, "再想想", sureStr);
                    dialog.setClickListener(new HandleTipDialog.OnClickListener() {
                        @Override
                        public void onClick(HandleTipDialog dialog, int handleType) {
                            dialog.dismiss();
                            switch (handleType) {
                                // Handle type 2 is the confirm button; any other type only closes
                                // the dialog.
                                case 2:
                                    if (groupUserInfo.isCreator()) {
                                        presenter.deleteGroup(groupId);
                                    } else {
                                        presenter.quitGroup(groupId);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), GroupInfoActivity.class.getName());
                }
                break;
            case R.id.tv_group_topic:
                NavigationManager.gotoGroupTopicActivity(mContext, groupId);
                break;
            case R.id.tv_group_card:
                NavigationManager.gotoGroupCardActivity(this, groupId);
                break;
            case R.id.tv_group_setting:
                if (groupUserInfo == null) {
                    ToastUtils.showShort("网络加载出错, 请刷新后重试");
                    return;
                }
                NavigationManager.gotoGroupSettingActivity(this, groupUserInfo.isCreator(), groupUserInfo.getGroupName(), groupUserInfo.getGroupHead(), groupId, groupUserInfo.getHeadUrl(), groupUserInfo.getNickname(), groupUserInfo.getValidation());
                break;

            case R.id.tv_group_accusation:
                if (groupUserInfo == null) {
                    ToastUtils.showShort("网络加载出错, 请刷新后重试");
                    return;
                }
                NavigationManager.gotoComplain(this, 1, groupUserInfo.getCreateUserId(), groupId);
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
            case R.id.tv_sure:
                mDialog.dismiss();
                // An empty id means no sub-group was picked through the plain join path, so
                // nothing is sent.
                if (!TextUtils.isEmpty(discussionGroupId)) {
                    presenter.joinDiscussionGroup(discussionGroupId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a fresh content view on each call but reuses one AlertDialog. The content view is
     * set after show(), and the window is then sized to 255x165 dp.
     */
    private void showJoinDialog(String tipText) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_cache, null);
        TextView clearInfo = dialogView.findViewById(R.id.tv_give_info);
        clearInfo.setText(tipText);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        TextView sure = dialogView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(this);
        // The dialog is built once and reused, so tv_cancel and tv_sure dismiss the same instance
        // that onClick reaches through mDialog.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_DARK).create();
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.show();
        mDialog.setContentView(dialogView);
        mDialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(165));
    }

    /**
     * 显示验证或者支付框
     *
     * @param forumId   forumId
     * @param groupName groupName
     * @param needPay   needPay
     * @param needPwd   needPwd
     * @param consume   consume
     */
    private void showCheckDialog(int forumId, String groupName, boolean needPay, boolean needPwd, int consume) {
        JoinForumDialog checkDialog = JoinForumDialog.newInstance(forumId, groupName, needPay, needPwd, consume);
        checkDialog.setCheckListener(this);
        checkDialog.show(getSupportFragmentManager(), JoinForumDialog.class.getName());
    }

    private void setSubGroupList() {
        rvSubGroupList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds 15 dp of right spacing after every sub-group item in the horizontal row.
        rvSubGroupList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = SizeUtils.dp2px(15);
            }
        });
        groupAdapter = new BaseQuickAdapter<Forum, BaseViewHolder>(R.layout.item_sub_group_avater, grouList) {
            @Override
            protected void convert(BaseViewHolder helper, Forum item) {
                helper.setText(R.id.tv_sub_group_name, item.getName());
                AvatarView avAvatar = helper.getView(R.id.av_sub_group_avatar_view);

                // Sub-groups the user has not joined get grey text and a shadowed avatar, and
                // joined ones get dark text and no shadow. Any other value leaves whatever state
                // the recycled view had.
                if ("0".equals(item.getInGroup())) {
                    ((TextView) helper.getView(R.id.tv_sub_group_name)).setTextColor(ContextCompat.getColor(mContext, R.color.font_color_gray));
                    avAvatar.setAddShadow(true);
                } else if ("1".equals(item.getInGroup())) {
                    ((TextView) helper.getView(R.id.tv_sub_group_name)).setTextColor(ContextCompat.getColor(mContext, R.color.font_color_dark));
                    avAvatar.setAddShadow(false);
                }

                avAvatar.loadImage(mContext, disposables, item.getHeadUrl());
            }
        };
        rvSubGroupList.setAdapter(groupAdapter);
    }


    private void setGroupMemList() {
        // Six columns per row, which matches the 12-entry cap applied in getGroupSettingInfo: two
        // full rows.
        rvMemberList.setLayoutManager(new GridLayoutManager(this, 6));
        rvMemberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every column except the sixth (position % 6 == 5) gets right spacing, and
                // positions 6 and up get top spacing, so only the second row is pushed down.
                if (parent.getChildAdapterPosition(view) % 6 != 5) {
                    outRect.right = SizeUtils.dp2px(9);
                }
                if (parent.getChildAdapterPosition(view) > 5) {
                    outRect.top = SizeUtils.dp2px(9);
                }
            }
        });
        memAdapter = new BaseQuickAdapter<GroupUserInfo, BaseViewHolder>(R.layout.item_group_member_avatar, memList) {
            @Override
            protected void convert(BaseViewHolder helper, GroupUserInfo item) {
                // The placeholder at the end shows the "more" icon instead of loading an avatar.
                if (helper.getAdapterPosition() == memList.size() - 1) {
                    helper.setImageResource(R.id.civ_member_avatar, R.drawable.ic_more_circle);

                } else {
                    ImageView iv = helper.getView(R.id.civ_member_avatar);
                    Glide.with(GroupInfoActivity.this.getApplicationContext()).load(item.getHeadUrl()).into(iv);
                    // Only the member at position 0 shows the identify badge, so the order the
                    // server returns members in decides who gets it.
                    if (helper.getAdapterPosition() == 0) {
                        helper.getView(R.id.civ_member_identify).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.civ_member_identify).setVisibility(View.GONE);
                    }
                }
            }
        };
        rvMemberList.setAdapter(memAdapter);
    }

    @Override
    public void getGroupSettingInfo(GroupSettingInfo groupSettingInfo) {
        groupUserInfo = null;
        // Later creator checks and the settings and report buttons all read this value.
        groupUserInfo = groupSettingInfo.getGroupUserInfo();
        if (groupUserInfo.isCreator()) {
            tvGroupAccusation.setVisibility(View.GONE);
        } else {
            tvGroupAccusation.setVisibility(View.VISIBLE);
        }
        if (groupUserInfo.isCreator()) {
            btnQuiteGroup.setText("解散该Fan聊");
        } else {
            btnQuiteGroup.setText("退出该Fan聊");
        }

        int memberCount = groupSettingInfo.getMemberNum();
        tvGroupMemberCount.setText(String.format(Locale.CHINA, getString(R.string.group_group_member_count), memberCount));
        // With more than one member, the count shown is the member count minus half of it, rounded
        // down, so 7 gives 7 - 3 = 4 and 0 gives 0. A single member gives 1.
        int onlineCount = memberCount == 1 ? 1 : (memberCount - (memberCount / 2));
        tvOnlineCount.setText(String.format(Locale.CHINA, getString(R.string.group_desc_current_online_count), onlineCount));

        // Cleared and refilled in place, because groupAdapter holds a reference to this list.
        grouList.clear();
        if (EmptyUtils.isNotEmpty(groupSettingInfo.getForums())) {
            grouList.addAll(groupSettingInfo.getForums());
        }
        groupAdapter.notifyDataSetChanged();

        memList.clear();
        if (EmptyUtils.isNotEmpty(groupSettingInfo.getMembers())) {
            memList.addAll(groupSettingInfo.getMembers());
            // Keeps the first 11 members so the placeholder makes at most 12 cells. For example,
            // 20 members become 11 plus one placeholder, and 5 become 5 plus one. With no members
            // at all, no placeholder is added.
            if (memList.size() >= 12) {
                memList.subList(11, memList.size()).clear();
            }
            memList.add(new GroupUserInfo());
        }
        memAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteGroup() {
        // Clears local messages for every sub-group conversation id built as "forumId-groupId"
        // before leaving.
        for (Forum forum : grouList) {
            RongUtil.clearMessage(io.rong.imlib.model.Conversation.ConversationType.GROUP, forum.getId() + "-" + groupId, null);
        }
        ToastUtils.showShort("已解散该Fan聊");
        // Posts an event tagged "group" to other subscribers, then closes this screen.
        RxBusHelper.post(new UserInfoChangeEvent("group"));
        finish();
    }

    @Override
    public void quiteGroup() {
        // Same cleanup as deleteGroup, for the member-leaves path.
        for (Forum forum : grouList) {
            RongUtil.clearMessage(io.rong.imlib.model.Conversation.ConversationType.GROUP, forum.getId() + "-" + groupId, null);
        }
        ToastUtils.showShort("已退出该Fan聊");
        RxBusHelper.post(new UserInfoChangeEvent("group"));
        finish();
    }

    @Override
    public void error(int errorCode, String msg) {

    }

    @Override
    public void joinSuccess(String discussionGroupId) {
        // Builds the conversation id from the joined sub-group and the parent group, for example
        // "15-3". It uses the name saved when the join dialog was shown.
        String forumId = discussionGroupId + "-" + groupId;
        KLog.d("forum id : " + forumId);
        NavigationManager.gotoConversation(this, forumId, discussionGroupName, Conversation.ConversationType.GROUP);
        // Reloads the settings so the joined sub-group is drawn as joined when this screen is
        // shown again.
        presenter.getGroupSettingInfo(groupId);
    }

    @Override
    public void onCheckSuccess(int forumId, String forumName) {
        // Calls getJoinGroup, opens the conversation, and reloads the settings so the sub-group
        // row reflects the new membership.
        presenter.getJoinGroup(groupId);
        NavigationManager.gotoConversation(this, forumId + "-" + groupId, forumName, Conversation.ConversationType.GROUP);
        presenter.getGroupSettingInfo(groupId);
    }
}
