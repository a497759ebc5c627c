/*
 * Shows a paged list of members matched to a group, lets the user pick up to 50 of them, and sends
 * their ids as an invitation when the toolbar reports click type 2. getData reads the group extras
 * and asks the presenter for page 1. Results come back through getMatchingMem and are appended to
 * memberList, which also backs the adapter, and scrolling to the end asks for the next page. Taps
 * toggle entries in selectList, which drives both the row check marks and the toolbar count. After
 * invitationSuccess, the user is taken to the group conversation, either after a two-second delay
 * or from a dialog button.
 */
package com.obderix.wangwangsocial.ui.group;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mironor.chao.Cpublic;
import com.obderix.base.common.MvpActivity;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.MatchingMem;
import com.obderix.wangwangsocial.ui.group.presenter.GroupMemberMatchingPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupMemberMatchingView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.obderix.wangwangsocial.widget.dialogs.SingleMsgDialog;
import com.garletra.baselib.manager.SkinManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupMemberMatchingActivity extends MvpActivity<GroupMemberMatchingPresenter> implements GroupMemberMatchingView {
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;

    /**
     * Number of members requested per page, sent with every request.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Read in getData, -1 when the extra is missing, and used for page requests, the invitation
     * and the conversation id.
     */
    private int groupId;
    private String groupName;
    /**
     * The adapter is built on this list, so appending to it and calling notifyDataSetChanged is
     * how new pages appear.
     */
    private List<MatchingMem> memberList = new ArrayList<>();
    /**
     * Members the user has ticked; contains and remove rely on MatchingMem's equals.
     */
    private List<MatchingMem> selectList = new ArrayList<>();
    private BaseQuickAdapter<MatchingMem, BaseViewHolder> adapter;
    /**
     * Starts at 1 for the first request and is incremented before each load-more request.
     */
    private int pageNum = 1;
    /**
     * Kept equal to selectList.size() by the click handler; it sets the toolbar label and chooses
     * which success dialog appears.
     */
    private int selectCount;

    /**
     * Created while the activity is constructed, so autoClose runs on that thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    protected GroupMemberMatchingPresenter createPresenter() {
        return new GroupMemberMatchingPresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_member_matching;
    }

    @Override
    protected void initView() {
        // Close the earlier steps of the group creation flow
        sendBroadcast(new Intent(Cpublic.BROADCAST).putExtra("finish", new String[]{"GroupCreateActivity", "GroupConditionActivity"}));
        rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 20dp of space above the first row only, leaving the other rows unchanged.
        rvMemberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(20);
                }
            }
        });
        adapter = new BaseQuickAdapter<MatchingMem, BaseViewHolder>(R.layout.item_member_matching, memberList) {
            @Override
            protected void convert(BaseViewHolder helper, MatchingMem item) {
                helper.setText(R.id.tv_name, item.getNickname())
                        .setText(R.id.tv_group_count, String.format(Locale.CHINA, "加入%1d个Fan聊", item.getGroupNum()));
                CircleImageView avatar = helper.getView(R.id.civ_avatar);
                Glide.with(getApplicationContext()).load(item.getAvatar()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(avatar);
                String userTags = "";
                if (!TextUtils.isEmpty(item.getUserTags())) {
                    // A value such as "a,b" becomes "#a #b"; an empty value stays "".
                    userTags = "#" + item.getUserTags().replace(",", " #");
                }
                String tags = "";
                if (!TextUtils.isEmpty(item.getTags())) {
                    tags = "#" + item.getTags().replace(",", " #");
                }
                SpannableString spanStr = new SpannableString(tags + " " + userTags);
                // Only the first tags.length() characters are coloured, so the group tags get the
                // theme colour and the user tags after the space keep the default colour; if tags
                // is empty the span is zero length.
                spanStr.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.theme_color)), 0, tags.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_labels, spanStr);
                ImageView checkState = helper.getView(R.id.cb_check_box);
                // The check mark reflects selectList on every bind, so rows reused while scrolling
                // show the right state.
                if (selectList.contains(item)) {
                    checkState.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red));
                } else {
                    checkState.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_line));
                }

            }
        };
        rvMemberList.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Only click type 2 sends invitations; every other click type is ignored.
                switch (clickType) {
                    case 2:
                        invitationSent();
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MatchingMem member = GroupMemberMatchingActivity.this.adapter.getData().get(position);
                // The check runs before the tap is applied and only blocks adding a new member once
                // 50 are selected. Deselecting is always allowed.
                if (selectCount >= 50 && !selectList.contains(member)) {
                    SingleMsgDialog.newInstance("您已邀请50位用户, 达到上限")
                            .show(getSupportFragmentManager(), GroupMemberMatchingActivity.class.getName());
                    return;
                }
                if (!selectList.contains(member)) {
                    selectCount++;
                    selectList.add(member);
                } else {
                    selectCount--;
                    selectList.remove(member);
                }
                // With three members selected the label reads "完成(3)"; back at zero it drops the
                // count.
                if (selectCount != 0) {
                    tbToolBar.setRightText(String.format(Locale.CHINA, "完成(%1d)", selectCount));
                } else {
                    tbToolBar.setRightText("完成");
                }
                // Rebinds every row so the tapped row's check mark follows selectList.
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, so the second request asks for
                // page 2.
                pageNum++;
                presenter.getMatchingMembers(pageNum, PAGE_SIZE, groupId);
            }
        }, rvMemberList);
    }

    @Override
    protected void getData() {
        // Must run before the first request because groupId is passed to the presenter.
        groupId = getIntent().getIntExtra("EXTRA_GROUP_ID", -1);
        groupName = getIntent().getStringExtra("EXTRA_GROUP_NAME");
        presenter.getMatchingMembers(pageNum, PAGE_SIZE, groupId);
    }

    @Override
    public void getMatchingMem(int current, int maxPage, List<MatchingMem> memList) {
        // For example, current 3 and maxPage 3 ends paging, while current 2 and maxPage 3 lets
        // load-more fire again.
        if (current >= maxPage) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        // A null or empty page adds nothing, but the paging state above has already been updated.
        if (EmptyUtils.isNotEmpty(memList)) {
            memberList.addAll(memList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void invitationSent() {
        // Selected ids 12 and 34 give "[12, 34]", which becomes "12, 34" after the brackets are
        // cut and "12,34" after spaces are removed.
        ArrayList<String> userIds = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            userIds.add(String.valueOf(selectList.get(i).getUserId()));
        }
        // Comma-separated ids without brackets or spaces
        String inviteMemStr = userIds.toString();
        // With no selection the bracket cut is skipped and an empty string is sent.
        if (EmptyUtils.isEmpty(userIds)) {
            inviteMemStr = "";
        } else {
            inviteMemStr = inviteMemStr.substring(1, inviteMemStr.length() - 1);
        }
        inviteMemStr = inviteMemStr.replace(" ", "");
        presenter.invitationUser(groupId, inviteMemStr);
    }

    @Override
    public void error(int code, String msg) {
        // Every error reported by the presenter, including a failed invitation, is treated as a
        // failed page load, and its message is shown to the user.
        adapter.loadMoreFail();
        if (!TextUtils.isEmpty(msg)) {
            SingleMsgDialog.newInstance(msg)
                    .show(getSupportFragmentManager(), GroupMemberMatchingActivity.class.getName() + "_error");
        }
    }

    /**
     * With no one selected, a non-cancelable message is shown and autoClose runs after 2000 ms.
     * Otherwise a tip dialog waits for the user and navigates only on handle type 2.
     */
    public void invitationSuccess() {
        if (selectCount == 0) {
            SingleMsgDialog msgDialog = SingleMsgDialog.newInstance("创建Fan聊成功");
            msgDialog.setCancelable(false);
            msgDialog.show(getSupportFragmentManager(), GroupMemberMatchingActivity.class.getName() + "_msg");
            handler.postDelayed(autoClose, 2000);
        } else {
            HandleTipDialog handleTipDialog = HandleTipDialog.newInstance("创建Fan聊成功, 邀请已发出", null, "知道了");
            handleTipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                @Override
                public void onClick(HandleTipDialog dialog, int handleType) {
                    dialog.dismiss();
                    switch (handleType) {
                        case 2:
                            // The conversation id is the group id followed by "-0", so group 15
                            // opens "15-0"; a null group name is passed as "".
                            NavigationManager.gotoConversation(GroupMemberMatchingActivity.this, groupId + "-0",
                                    TextUtils.isEmpty(groupName) ? "" : groupName,
                                    Conversation.ConversationType.GROUP
                            );
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            });
            handleTipDialog.show(getSupportFragmentManager(), GroupMemberMatchingActivity.class.getName() + "_tip");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending autoClose so it cannot open the conversation and call finish after the
        // activity is destroyed.
        handler.removeCallbacks(autoClose);
        super.onDestroy();
    }

    /**
     * Opens the group conversation and then finishes this screen; it is posted only when the
     * invitation succeeds with nothing selected.
     */
    private Runnable autoClose = new Runnable() {
        @Override
        public void run() {
            NavigationManager.gotoConversation(GroupMemberMatchingActivity.this, groupId + "-0",
                    TextUtils.isEmpty(groupName) ? "" : groupName, Conversation.ConversationType.GROUP);
            finish();
        }
    };
}
