/*
 * Shows the members of one group in a list, with a header row before the friends who are also in
 * the group and another before the other members, and lets the group owner swipe a row to remove
 * that member. getData reads the intent extras and starts the requests. getFriendMembers rebuilds
 * the list and then asks for the first page of other members, which getNormalMembers appends;
 * load-more fetches the following pages. A delete click records the chosen user, then goes either
 * straight to the confirm dialog or to the presenter first. The dialog's confirm button sends the
 * removal, and removeMemberInGroup updates the list once it is done.
 */
package com.obderix.wangwangsocial.ui.group;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.bumptech.glide.Glide;
import com.mironor.base_adapter.RLItemViewType;
import com.mironor.base_adapter.SimpleItemType;
import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.selbedex.refresh.PtrClassicFrameLayout;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrHandler;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.mironor.view.SwipeMenuLayout;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.DiscussionModel;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.event.RemoveMemberEvent;
import com.obderix.wangwangsocial.ui.group.presenter.GroupMemberPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupMemberView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupMemberActivity extends MvpActivity<GroupMemberPresenter> implements GroupMemberView, View.OnClickListener {

    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_desc_member)
    TextView tvDescMember;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Built on the first share click and reused afterwards, so the group id it carries is the one
     * set when it was first created.
     */
    private ShareDialog shareDialog;

    /**
     * Page size for the paged requests of non-friend members; maxPage and pageNum track the paging
     * state that getNormalMembers reports back.
     */
    private final int PAGE_SIZE = 10;
    private int maxPage;
    private int pageNum = 1;
    //分隔行
    private final int FRIEND_IN_GROUP = -100;
    private final int USER_IN_GROUP = -200;

    /**
     * Wraps the same data list that getFriendMembers and getNormalMembers change directly, so each
     * change is followed by notifyDataSetChanged.
     */
    private SuperAdapter<GroupUserInfo> adapter;


    private List<GroupUserInfo> data = new ArrayList<>();
    private boolean isLord;
    private int groupId;

    /**
     * Id of the member chosen for removal, kept from the delete click until the dialog's confirm
     * button sends it; it stays -1 until a row is chosen.
     */
    private int removeId = -1;
    private Dialog removeDialog;
    /**
     * 群管理判断标识
     * 0-聊天界面
     * 1-话题界面
     */
    private int from;
    private int removePosition = -1;
    /**
     * Logged-in user's id from shared preferences; onBind uses it so the owner cannot swipe their
     * own row.
     */
    private int myUserId;

    @Override
    protected GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void initView() {
        setAdapter();
    }

    @Override
    protected void setListener() {
        // Toolbar click type 1 closes the screen and type 2 opens the share dialog for this group;
        // other types are ignored.
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                switch (clickType) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        if (shareDialog == null) {
                            shareDialog = ShareDialog.newInstance()
                                    .setmType(1003)
                                    .setShareId(groupId);
                        }
                        shareDialog.show(getSupportFragmentManager(), "GroupMemberActivity");
                        break;
                    default:
                        break;
                }
            }
        });
        // Pull-to-refresh never starts because checkCanDoRefresh always returns false, so the
        // layout is used only for its load-more footer.
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }
        });
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Moves to the next page before the request; getNormalMembers later overwrites
                // pageNum with the page the response reports.
                pageNum++;
                presenter.getGroupMembers(pageNum, PAGE_SIZE, groupId, 0);
            }
        });
    }

    @Override
    protected void getData() {
        // The intent extras must be read before the requests because they use groupId; a missing
        // EXTRA_GROUP_ID gives -1.
        myUserId = SPManager.newInstance().getLoginSp().user_id();
        isLord = getIntent().getBooleanExtra("EXTRA_GROUP_IS_LORD", false);
        groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", -1);
        presenter.getIsInTheGroup(AppContext.getInstance().getUserId(), groupId);
        // Asks for all members in a single page (size Integer.MAX_VALUE) with last argument 1,
        // unlike the paged calls that pass 0.
        presenter.getGroupMembers(1, Integer.MAX_VALUE, groupId, 1);
        // A missing EXTRA_GROUP_FROM counts as 1, which sets the forum title, a friend count of 0
        // and hides the toolbar's right text.
        from = getIntent().getIntExtra("EXTRA_GROUP_FROM", 1);
        if (from == 1) {//话题群
            tvTitle.setText(getString(R.string.group_forum_member));
            tvDescMember.setText(String.format(Locale.CHINA, getString(R.string.group_member_desc_friends_in_forum), 0));
            tbToolBar.setRightTextVisibility(false);
        }
    }

    private void setAdapter() {
        rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 20dp above the item at adapter position 0 only, so the list starts with a gap and
        // the other rows stay flush.
        rvMemberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(20);
                }
            }
        });
        adapter = new SuperAdapter<GroupUserInfo>(this, data, null) {


            @Override
            protected RLItemViewType<GroupUserInfo> offerRLItemViewType() {
                return new SimpleItemType<GroupUserInfo>() {
                    @Override
                    public int getLayoutId(int viewType) {
                        // Any view type other than 0 or 1 would return layout 0.
                        int layout=0;
                        switch (viewType){
                            case 0:
                                layout=R.layout.item_single_text;
                                break;
                            case 1:
                                layout=R.layout.item_group_member_deletable;
                                break;
                        }
                        return layout;
                    }

                    @Override
                    public int getItemViewType(int position, GroupUserInfo groupUserInfo) {
                        int type=-1;
                        switch (groupUserInfo.getUserId()){
                            case FRIEND_IN_GROUP:
                            case USER_IN_GROUP:
                                type=0;
                                break;
                            default:
                                type=1;
                                break;
                        }
                        return type;
                    }
                };
            }

            @Override
            public void onBind(ViewHolder holder, int viewType, int position, GroupUserInfo item) {
                switch (viewType) {
                    case 0:
                        TextView hoverTitle = (TextView) holder.findViewById(R.id.tv_hover_title);
                        String title = "";
                        if (item.getUserId() == FRIEND_IN_GROUP) {
                            switch (from) {
                                case 0:
                                    title = "成员(同群好友)";
                                    break;
                                case 1:
                                    title = "成员(同组好友)";
                                    break;
                                default:
                                    break;

                            }
                        } else if (item.getUserId() == USER_IN_GROUP) {
                            title = "成员";
                        }
                        hoverTitle.setText(title);
                        break;
                    case 1:
                        SwipeMenuLayout smlLayout = (SwipeMenuLayout) holder.findViewById(R.id.sml_swipe_layout);
                        smlLayout.setSwipeEnable(isLord);
                        // The owner flag enables swiping for every member row, but never for the
                        // row of the logged-in user.
                        if (myUserId == item.getUserId()) {
                            smlLayout.setSwipeEnable(false);
                        }
                        FrameLayout flAvatar = (FrameLayout) holder.findViewById(R.id.fl_avatar_wrapper);
                        CircleImageView avatar = (CircleImageView) holder.findViewById(R.id.civ_avatar);
                        // The holder is stored as the tag so that the shared onClick below can
                        // look up the row's current adapter position when the view is tapped.
                        flAvatar.setTag(holder);
                        Glide.with(GroupMemberActivity.this).load(item.getHeadUrl()).into(avatar);
                        // Here "this" is the adapter's own click listener, not the activity's; the
                        // avatar and delete views both go to the adapter's onClick.
                        flAvatar.setOnClickListener(this);
                        TextView tvName = (TextView) holder.findViewById(R.id.tv_name);
                        TextView tvLabels = (TextView) holder.findViewById(R.id.tv_labels);
                        TextView tvAttendGroupNum = (TextView) holder.findViewById(R.id.tv_attend_group_num);
                        TextView tvDel = (TextView) holder.findViewById(R.id.tv_delete);
                        tvName.setText(item.getNickname());
                        // Turns the comma-separated tags into hashtags, for example "music,travel"
                        // becomes "#music #travel"; an empty tag string shows as a lone "#".
                        String labels = "#" + item.getUserTags();
                        labels=labels.replace(","," #");
                        tvLabels.setText(labels);
                        tvAttendGroupNum.setText(String.format(Locale.CHINA, "加入%1d个群组", item.getJoinGroupNum()));
                        if (from == 1) {
                            tvDel.setText("移出Mi聊");
                        } else {
                            tvDel.setText("移出Fan聊");
                        }
                        tvDel.setTag(holder);
                        tvDel.setOnClickListener(this);
                        break;
                }
            }

            @Override
            public void onClick(View v) {
                // Views without a holder tag are ignored; the position is read at click time, so
                // it follows the row even after items above it were removed.
                ViewHolder holder = (ViewHolder) v.getTag();
                if (holder != null) {
                    switch (v.getId()) {
                        case R.id.fl_avatar_wrapper:
                            NavigationManager.gotoUserInfo(GroupMemberActivity.this, adapter.getData().get(holder.getAdapterPosition()).getUserId());
                            break;
                        case R.id.tv_delete:
                            // Records which member to remove; forum groups (from == 1) go straight
                            // to the plain confirm dialog, other groups first send the presenter
                            // the member's id and the group id.
                            removeId = adapter.getData().get(holder.getAdapterPosition()).getUserId();
                            removePosition = holder.getAdapterPosition();
                            if (from == 1) {
                                showNoDiscussionDialog();
                            } else {
                                presenter.getDiscussionGroupList(groupId, adapter.getData().get(holder.getAdapterPosition()).getUserId());
                            }
                            break;
                    }
                }
            }
        };
        rvMemberList.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API tied to this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * 获取同群好友
     */
    @Override
    public void getFriendMembers(List<GroupUserInfo> friendList) {
        // Rebuilds the list from scratch: friend header and friends if there are any, then the
        // member header. Paged non-friend members are appended after that by getNormalMembers.
        data.clear();
        //同群好友
        if (EmptyUtils.isNotEmpty(friendList)) {
            GroupUserInfo friendTitle = new GroupUserInfo();
            friendTitle.setUserId(FRIEND_IN_GROUP);
            data.add(friendTitle);
            data.addAll(friendList);
            switch (from) {
                case 0:
                    tvDescMember.setText(String.format(Locale.CHINA, getString(R.string.group_member_desc_friends_in_group), friendList.size()));
                    break;
                case 1:
                    tvDescMember.setText(String.format(Locale.CHINA, getString(R.string.group_member_desc_friends_in_forum), friendList.size()));
                    break;
            }
        } else {
            //根据来源设置好友提示
            switch (from) {
                case 0:
                    tvDescMember.setText(String.format(Locale.CHINA, getString(R.string.group_member_desc_friends_in_group), 0));
                    break;
                case 1:
                    tvDescMember.setText(String.format(Locale.CHINA, getString(R.string.group_member_desc_friends_in_forum), 0));
                    break;
            }
        }
        GroupUserInfo normalTitle = new GroupUserInfo();
        normalTitle.setUserId(USER_IN_GROUP);
        data.add(normalTitle);
        // Starts the paged fetch of the other members only after the friend section is in place,
        // so they are added after the member header.
        presenter.getGroupMembers(pageNum, PAGE_SIZE, groupId, 0);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取非群好友
     */
    @Override
    public void getNormalMembers(int currentPage, int maxPage, List<GroupUserInfo> normalList) {
        // Takes the paging state from the response. For example, page 2 of 3 calls
        // loadMoreComplete(true) to allow more loads, and page 3 of 3 calls
        // loadMoreComplete(false).
        this.pageNum = currentPage;
        this.maxPage = maxPage;
        if (EmptyUtils.isNotEmpty(normalList)) {
            data.addAll(normalList);
        }
        adapter.notifyDataSetChanged();
        if (pageNum >= maxPage) {
            ptrLayout.loadMoreComplete(false);
        } else {
            ptrLayout.loadMoreComplete(true);
        }
    }

    @Override
    public void removeMemberInGroup(int userId) {
        // Removes every row with this user id, not just the one that was tapped, and then posts a
        // RemoveMemberEvent through RxBus for other listeners.
        List<GroupUserInfo> users = adapter.getData();
        List<GroupUserInfo> removeUsers = new ArrayList<>();
        for (GroupUserInfo userInfo : users) {
            if (userInfo.getUserId() == userId) {
                removeUsers.add(userInfo);
            }
        }
        users.removeAll(removeUsers);
        adapter.notifyDataSetChanged();
        RxBusHelper.post(new RemoveMemberEvent(userId));
    }


    @Override
    public void error(int errorCode, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the Umeng share SDK so that share flows started from the
        // share dialog receive their result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 是否显示邀请
     */
    public void showInviteText(boolean isShow) {
        // Only hides the toolbar's right view; passing true leaves it as it is and never shows it
        // again.
        if (!isShow) {
            tbToolBar.findViewById(R.id.toolbar_tvb_right).setVisibility(View.GONE);
        }
    }

    /**
     * 群管理 移出群成员
     */
    public void showDiscussionDialog(List<DiscussionModel> discussionModels) {
        String showStr;
        showStr = "将该成员移出Fan聊，\n同时会移出以下Mi聊，确定移出？";
        ArrayList<String> groups = new ArrayList<>();
        // Collects the name of each linked group; showRemoveDialog shows them as tags under the
        // confirm text.
        for (int i = 0; i < discussionModels.size(); i++) {
            groups.add(discussionModels.get(i).getGroupName());
        }
        showRemoveDialog(showStr, groups);
    }

    /**
     * 群管理 移出群成员
     */
    public void showNoDiscussionDialog() {
        String showStr;
        // The text names the group kind from the from flag: 1 uses one label and any other value
        // uses the other.
        if (from == 1) {
            showStr = "将该成员移出Mi聊，\n确定移出？";
        } else {
            showStr = "将该成员移出Fan聊，\n确定移出？";
        }
        showRemoveDialog(showStr, null);
    }

    /**
     * 移除群聊对话框
     *
     * @param info 显示信息
     */
    private void showRemoveDialog(String info, ArrayList<String> groups) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_remove_group, null);
        FlowLayout layGroups = (FlowLayout) dialogView.findViewById(R.id.lay_group_have);
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                // Adds one inflated tag view to the dialog's flow layout for each group name, with
                // 5dp side and 7dp top/bottom margins.
                TextView textView = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.item_tag_textview_discussion, null);
                textView.setText(groups.get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7)
                        , DpUtil.dip2px(5), DpUtil.dip2px(7));
                layGroups.addView(textView, layoutParams);
            }
        }
        ((TextView) dialogView.findViewById(R.id.tv_give_info)).setText(info);
        // Here "this" is the activity, so the dialog's cancel and confirm buttons are handled by
        // the activity's onClick, not the adapter's.
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(this);

        removeDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_DARK).create();
        removeDialog.setCancelable(true);
        removeDialog.setCanceledOnTouchOutside(false);
        // The custom view and the 255x300dp size are applied after show(), to the window of the
        // dialog already on screen.
        removeDialog.show();
        removeDialog.setContentView(dialogView);
        removeDialog.getWindow().setLayout(DpUtil.dip2px(255), DpUtil.dip2px(300));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (from == 1) {
                    // Forum groups (from == 1) use the presenter's removeMiGroup request; every
                    // other value of from uses removeGroupMemberInGroup.
                    presenter.removeMiGroup(removeId, groupId);
                } else {
                    presenter.removeGroupMemberInGroup(removeId, groupId);
                }
                break;
        }
        removeDialog.dismiss();
    }
}
