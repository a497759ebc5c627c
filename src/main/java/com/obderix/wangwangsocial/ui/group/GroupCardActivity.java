/*
 * Shows a group's card: the group id arrives in the launching intent, the presenter loads the
 * group, and getGroupCardInfo fills the header, property line, labels, join conditions, member
 * grid and the join button. The loaded group, isLord, attendState, money, labels and memList are
 * shared state that later clicks read, so the button, labels and toolbar menu only act sensibly
 * once getGroupCardInfo has run. Tapping a label asks for confirmation and then calls the
 * presenter to add or remove it, and the presenter answers through attendGroup or quiteGroup. The
 * toolbar menu offers edit, share and share-record actions, and the edit action appears only for
 * the group's creator.
 */
package com.obderix.wangwangsocial.ui.group;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import com.obderix.wangwangsocial.event.GroupCardUpdateEvent;
import com.obderix.wangwangsocial.event.GroupInfoUpdateEvent;
import com.obderix.wangwangsocial.event.QuiteGroupEvent;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.group.presenter.GroupCardPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupCardView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.obderix.wangwangsocial.util.TestingLoginUtil;
import com.obderix.wangwangsocial.view.RoundImageView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.widget.dialogs.BottomListDialog;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;
import com.obderix.wangwangsocial.widget.dialogs.ShareDialog;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupCardActivity extends MvpActivity<GroupCardPresenter> implements GroupCardView, View.OnClickListener {
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.riv_group_cover)
    RoundImageView rivGroupCover;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.tv_group_property)
    TextView tvGroupProperty;
    @BindView(R.id.tv_exception_condition)
    TextView tvExceptionCondition;
    @BindView(R.id.tv_group_condition)
    TextView tvGroupCondition;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.fl_labels)
    FlowLayout flLabels;
    @BindView(R.id.btn_attend)
    Button btnAttend;
    @BindView(R.id.tv_group_share_list)
    TextView tvGroupShareList;
    /**
     * Works over memList directly, so setMemberList changes that same list and then calls
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<GroupUserInfo, BaseViewHolder> adapter;
    private int groupId;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_desc_group_intro)
    TextView tvDescGroupIntro;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_payment_notice)
    TextView tvPaymentNotice;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    private Group group;
    /**
     * Toolbar menu entries for the group's creator; the first entry opens the edit screen.
     */
    private int[] LordItems = {R.string.group_mod_group, R.string.group_share, R.string.group_share_record};
    /**
     * Menu entries for everyone else: share and share record only.
     */
    private int[] NormalItems = {R.string.group_share, R.string.group_share_record};
    private BottomListDialog blDialog;
    private ShareDialog shareDialog;
    /**
     * True when the logged-in user created the group; set in getGroupCardInfo before setAttendBtn
     * and setLabels read it.
     */
    private boolean isLord;
    /**
     * Holds at most nine real members plus one trailing placeholder cell.
     */
    private List<GroupUserInfo> memList = new ArrayList<>();
    /**
     * What the join button does: 1 pay, 2 apply, 3 join directly, 4 open the chat; set in
     * setAttendBtn.
     */
    private int attendState;
    /**
     * User id given to the trailing "more" cell, so the adapter draws the more icon instead of an
     * avatar.
     */
    private final int PLACE_HOLDER_ID = -1000;
    /**
     * Trimmed label texts of the current group, passed to the join screen.
     */
    private ArrayList<String> labels = new ArrayList<>();
    private int money;
    private String groupImage;

    @Override
    protected GroupCardPresenter createPresenter() {
        return new GroupCardPresenter(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_card;
    }


    @Override
    protected void initView() {
        setAdapter();
        setPaymentNotice();
        // Hidden until setAttendBtn learns that the user is the creator or a member.
        tbToolBar.setRightImgVisibility(false);

    }

    @Override
    protected void setListener() {
        tvGroupShareList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    NavigationManager.gotoShareTree(GroupCardActivity.this, "group", groupId);
                }
            }
        });
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Click type 1 closes the screen and 3 opens the action menu; other types are
                // ignored.
                switch (clickType) {
                    case 1:
                        finish();
                        break;
                    case 3:
                        // The dialog is built once, so its entries follow isLord as it stood at
                        // the first tap.
                        if (blDialog == null) {
                            blDialog = BottomListDialog.newInstance(isLord ? LordItems : NormalItems);
                            blDialog.setItemClickListener(new BottomItemClick());
                        }
                        blDialog.show(getSupportFragmentManager(), GroupCardActivity.class.getName());
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell is always the placeholder that setMemberList appends, and it opens
                // the full member list.
                if (position == memList.size() - 1) {
                    NavigationManager.gotoGroupMemberActivity(GroupCardActivity.this, 0, groupId, false);
                }
            }
        });
        btnAttend.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (!TestingLoginUtil.isNoLogin(mContext)) {
                    // group stays null until the first load succeeds, so a tap before that only
                    // shows a retry toast.
                    if (group == null) {
                        ToastUtils.showShort("网络连接失败, 请稍后重试");
                        return;
                    }

                    if (!ifMatchingCondition()) {
                        ToastUtils.showShort("您不符合加群条件, \n不能加入此群");
                        return;
                    }

                    // The chat conversation id is the group id followed by "-0", e.g. group 42
                    // gives "42-0".
                    if (attendState == 4) {//跳转到聊天室
                        NavigationManager.gotoConversation(GroupCardActivity.this, groupId + "-" + 0,
                                group.getName(), Conversation.ConversationType.GROUP);
                    } else {
                        // States 1, 2 and 3 all go to the join screen, which receives the state,
                        // fee and labels needed for paying or applying.
                        NavigationManager.gotoGroupAttendActivity(GroupCardActivity.this, attendState,
                                money, labels, group.getGroupId());
                    }
                }
            }
        });
    }

    /**
     * Returns true only when a group is loaded and the user passes both the gender and the age
     * rules, where a rule that is absent counts as passed.
     */
    private boolean ifMatchingCondition() {
        if (group != null) {
            Integer gender = group.getGender();
            List<String> ages = group.getAllowAges();
            // The user's sex and birthday come from the stored login data, not from the server
            // response.
            int sex = SPManager.newInstance().getLoginSp().user_sex();
            String age = SPManager.newInstance().getLoginSp().user_birthday();

            boolean age_is_least = true;
            boolean gender_is_least = true;
            // A null group gender means any gender may join; otherwise it must equal the user's
            // stored sex.
            if (gender != null) {
                gender_is_least = gender == sex;
            }

            if (!StringUtils.isEmpty(age)) {
                // Reads characters 2 and 3 of the birthday as a two-digit year, e.g. "1995-03-01"
                // gives 95, which maps to "90".
                int temp = Integer.parseInt(age.substring(2, 4));
                if (temp >= 60 && temp < 70) {
                    age = "60";
                } else if (temp >= 70 && temp < 80) {
                    age = "70";
                } else if (temp >= 80 && temp < 90) {
                    age = "80";
                } else if (temp >= 90 && temp < 100) {
                    age = "90";
                } else if (temp >= 0 && temp < 50) {
                    age = "00";
                } else {
                    age = "abc";
                }
                // An empty birthday skips this check, so only the gender rule applies.
                age_is_least = ages.contains(age);
            }

            return age_is_least && gender_is_least;
        }
        return false;
    }

    @Override
    protected void getData() {
        // If the extra is missing, the id is -1 and the presenter is still asked for that id.
        groupId = getIntent().getIntExtra("EXTRA_GROUP_CARD", -1);
        presenter.getGroupCard(groupId);
    }

    /**
     * 收到群卡片更新事件后刷新界面
     */
    @Override
    protected void initRxEvent() {
        // Reloads the card whenever any group card update event is posted, so changes made on
        // other screens show up here.
        RxBusHelper.onEventChildThread(GroupCardUpdateEvent.class, disposables, new OnEventListener<GroupCardUpdateEvent>() {

            @Override
            public void onEvent(GroupCardUpdateEvent event) {
                presenter.getGroupCard(groupId);
            }

            @Override
            public void onError(Exception e) {

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shareDialog != null) {
            // Closes the share dialog's progress dialog when the screen leaves the foreground.
            SocializeUtils.safeCloseDialog(shareDialog.getProgressDialog());
        }
    }

    private void setAdapter() {
        // Five members per row; together with the ten-cell cap in setMemberList this gives at most
        // two rows.
        rvMemberList.setLayoutManager(new GridLayoutManager(this, 5));
        rvMemberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every column except the fifth gets a right gap, and every row after the first
                // gets a top gap, e.g. position 7 is column 3 of row 2 and gets both.
                if (parent.getChildAdapterPosition(view) % 5 != 4) {
                    outRect.right = SizeUtils.dp2px(9);
                }

                if (parent.getChildAdapterPosition(view) > 4) {
                    outRect.top = SizeUtils.dp2px(14);
                }
            }
        });

        adapter = new BaseQuickAdapter<GroupUserInfo, BaseViewHolder>(R.layout.item_group_card_member, memList) {
            @Override
            protected void convert(BaseViewHolder helper, GroupUserInfo item) {
                // Only the placeholder has this id; it shows the more icon and keeps no name.
                if (item.getUserId() == PLACE_HOLDER_ID) {
                    helper.setImageResource(R.id.civ_avatar, R.drawable.ic_more_circle);
                } else {
                    helper.setText(R.id.tv_mem_name, item.getNickname());
                    Glide.with(getApplicationContext()).load(item.getHeadUrl()).into((ImageView) helper.getView(R.id.civ_avatar));
                }
            }
        };
        rvMemberList.setAdapter(adapter);
    }

    /**
     * 设置付费提示
     * tvPaymentNotice
     */
    private void setPaymentNotice() {
        SpannableString spanStr = new SpannableString(getString(R.string.group_payment_notice_long_2));
        // Colours the first character with the theme colour and the rest in light gray.
        spanStr.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.theme_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_gray_light)), 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPaymentNotice.setText(spanStr);
    }


    @Override
    public void getGroupCardInfo(final Group group) {
        this.group = group;
        // Kept for the share dialog, which uses it as the shared image.
        groupImage = group.getCoverPlan();
        // Must be computed before setAttendBtn and setLabels, because both depend on it.
        isLord = group.getCreateUserId() == SPManager.newInstance().getLoginSp().user_id();
        // Shows the member count followed by the "人" suffix, e.g. 23 gives "23人".
        tvMemberCount.setText(String.format(Locale.CHINA, "%1d人", group.getMemberNum()));

        money = group.getTotalFee();
        setAttendBtn(group);

        tvGroupName.setText(group.getName());
        tvDescGroupIntro.setText(TextUtils.isEmpty(group.getGroupDesc()) ? "这个群主很懒，什么也没有留下..." : group.getGroupDesc());
        ImageLoader.getInstance().loadImage(this, rivGroupCover, group.getCoverPlan());
        if (EmptyUtils.isNotEmpty(group.getExcludeLabel())) {
            // Turns the list's text form into space-separated words, e.g. "[a, b]" becomes "a b".
            String excludeLabel = group.getExcludeLabel().toString().replace(" ", "").replace("[", "").replace("]", "").replace(",", " ");
            tvExceptionCondition.setText(excludeLabel);
        } else {
            tvExceptionCondition.setText("无");
        }
        setProperty(group);
        setLabels(group);
        setCondition(group);
        setMemberList(group);

    }

    @Override
    public void quiteGroup(View clickedLabel, int flag) {
        // Tag 0 marks the label as not joined, which the label click handler reads on the next
        // tap.
        clickedLabel.setTag(0);
        clickedLabel.setBackgroundResource(R.drawable.bg_group_card_label_unselected);
        // Flag 0 means only the label's sub-chat was left; flag 1 means the whole group was left,
        // so other screens are told and this screen closes.
        switch (flag) {
            case 0:
                ToastUtils.showShort("退出Mi聊成功");
                break;
            case 1:
                ToastUtils.showShort("您已退出该群");
                RxBusHelper.post(new QuiteGroupEvent(groupId));
                finish();
                break;
        }
    }

    @Override
    public void attendGroup(View clickedLabel) {
        // Tag 1 marks the label as joined, so the next tap offers removal.
        clickedLabel.setTag(1);
        clickedLabel.setBackgroundResource(R.drawable.bg_group_card_label_selected);
        ToastUtils.showShort("加入Mi聊成功");
    }

    private void setAttendBtn(Group group) {
        // A group with the deleted flag set to 1 hides the join button.
        if(group.getIsDelelted() == 1) {
            btnAttend.setVisibility(View.GONE);
            ToastUtils.showShort("该Fan聊已解散");
        }else {
            // The creator never sees the button but does get the toolbar menu.
            btnAttend.setVisibility(isLord ? View.GONE : View.VISIBLE);
            if (!isLord) {
                // Members get "enter chat" (state 4); non-members get the menu hidden and a state
                // chosen by fee, need for approval and pending application.
                if (group.isInGroup()) {
                    btnAttend.setVisibility(View.VISIBLE);
                    btnAttend.setText("进入聊天室");
                    attendState = 4;
                    tbToolBar.setRightImgVisibility(true);
                } else {
                    btnAttend.setVisibility(View.VISIBLE);
                    tbToolBar.setRightImgVisibility(false);

                    if (group.isFree()) {
                        if (group.getValidation()) {
                            // While an application is pending the button is disabled and
                            // attendState is left unchanged.
                            if (group.isApplying()) {
                                btnAttend.setText("申请中...");
                                btnAttend.setEnabled(false);
                            } else {
                                attendState = 2;
                                btnAttend.setText("申请加入");
                            }
                        } else {
                            attendState = 3;
                            btnAttend.setText("加入Fan聊");
                        }
                    } else {
                        // Paid groups go to payment whatever their approval setting is.
                        attendState = 1;
                        btnAttend.setText("去支付");
                    }
                }
            } else {
                tbToolBar.setRightImgVisibility(true);
            }
        }

    }

    @Override
    public void error(int errorCode, String msg) {

    }


    @Override
    public void onAttendError(int errorCode, String msg) {

    }

    private void setProperty(Group group) {
        String open = group.isOpen() ? getString(R.string.group_public_group) : getString(R.string.group_private_group);
        String free = group.isFree() ? getString(R.string.group_free_attend) : getString(R.string.group_pay_attend);
        // The share list entry appears only for paid groups.
        tvGroupShareList.setVisibility(group.isFree() ? View.GONE : View.VISIBLE);
        String res = open + " | " + free;
        tvGroupProperty.setText(res);

        // Paid groups also show the fee next to the diamond icon; free groups leave these views as
        // the layout defines them.
        if (!group.isFree()) {
            tvMoney.setVisibility(View.VISIBLE);
            ivDiamond.setVisibility(View.VISIBLE);
            tvMoney.setText(String.valueOf(group.getTotalFee()));
        }
    }

    private void setLabels(Group group) {
        // Clearing first keeps repeated reloads from duplicating labels.
        labels.clear();
        flLabels.removeAllViews();
        KLog.d("group label : " + group.getLabels().toString());
        for (String label : group.getLabels()) {
            labels.add(label.trim());
            TextView tvLabel = (TextView) getLayoutInflater().inflate(R.layout.item_label_group_card, null);
            tvLabel.setText(label.trim());
            // Every label starts unjoined (tag 0); the loop below marks the joined ones with tag
            // 1, and onClick casts this tag to int.
            tvLabel.setTag(0);
            tvLabel.setOnClickListener(this);
            if (isLord) {
                tvLabel.setClickable(false);
            }
            if (!group.isInGroup()) {
                tvLabel.setClickable(false);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(2));
            flLabels.addView(tvLabel, layoutParams);
            // Labels respond only for members who are not the creator, which matches the clickable
            // settings above.
            tvLabel.setEnabled(!isLord && group.isInGroup());
        }


        // Marks a label as joined when its trimmed text equals a trimmed entry of the group's
        // joined list.
        for (int i = 0; i < flLabels.getChildCount(); i++) {
            for (int j = 0; j < group.getJoinedGroup().size(); j++) {
                TextView tvLabel = (TextView) flLabels.getChildAt(i);
                if (tvLabel.getText().toString().trim().equals(group.getJoinedGroup().get(j).trim())) {
                    tvLabel.setBackgroundResource(R.drawable.bg_group_card_label_selected);
                    tvLabel.setTag(1);
                }


            }

        }
    }

    private void setMemberList(Group group) {
        // Clears and refills the list the adapter shares, so the adapter needs no new list.
        memList.clear();
        if (EmptyUtils.isNotEmpty(group.getGroupMember())) {
            memList.addAll(group.getGroupMember());
        }

        // Keeps the first nine members, e.g. 12 members become 9, so with the placeholder there
        // are at most ten cells.
        if (memList.size() >= 10) {
            memList.subList(9, memList.size()).clear();
        }

        // Always appended, even when the member list is empty, so the member list can always be
        // opened.
        GroupUserInfo placeHolderUser = new GroupUserInfo();
        placeHolderUser.setUserId(PLACE_HOLDER_ID);
        memList.add(placeHolderUser);
        adapter.notifyDataSetChanged();

    }

    private void setCondition(Group group) {
        String gender;

        if (group.getGender() == null) {
            gender = "不限";
        } else {
            // Gender 0 is shown as male and 1 as female; any other value counts as unrestricted.
            switch (group.getGender()) {
                case 0:
                    gender = "男";
                    break;
                case 1:
                    gender = "女";
                    break;
                default:
                    gender = "不限";
                    break;
            }
        }

        // Turns the list's text into decade labels, e.g. "[80, 90]" becomes "80后, 90后"; an empty
        // list gives just "后".
        String ages = group.getAllowAges().toString();
        ages = ages.substring(1, ages.length() - 1);
        ages = ages.replace(",", "后,") + "后";

        // For non-members whose group has no 0 or 1 gender rule, only the ages are shown;
        // otherwise the gender text comes first.
        if (!group.isInGroup() && (group.getGender() == null || !(group.getGender() == 1 || group.getGender() == 0))) {
            tvGroupCondition.setText(ages);
        } else {
            tvGroupCondition.setText(gender + "     " + ages);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK, then posts a group info update event so other screens can
        // refresh.
        UMShareAPI.get(this).release();
        RxBusHelper.post(new GroupInfoUpdateEvent());
    }

    @Override
    public void onClick(final View v) {
        // The tag is 0 or 1 as set by setLabels, attendGroup or quiteGroup; state decides whether
        // the tap adds or removes the label.
        final int state = (int) v.getTag();
        final String label = ((TextView) v).getText().toString().trim();
        int count = 0;

        // Counts joined labels so it can tell whether this removal would leave none.
        for (int i = 0; i < flLabels.getChildCount(); i++) {
            if ((int) flLabels.getChildAt(i).getTag() == 1) {
                count++;
            }
        }

        HandleTipDialog tipDialog = null;
        switch (state) {
            case 1:
                // Removing the only joined label leaves the whole group; otherwise only this
                // label's sub-chat is left.
                if (count == 1) {
                    tipDialog = HandleTipDialog.newInstance("删除该标签？\n将退出相应Mi聊及该Fan聊？", "取消", "确定");
                    tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                        @Override
                        public void onClick(HandleTipDialog dialog, int handleType) {
                            dialog.dismiss();
                            switch (handleType) {
                                // Only handleType 2 goes ahead; any other handle type just closes
                                // the dialog.
                                case 2:
                                    presenter.quiteGroup(v, groupId);
                                    break;
                            }
                        }
                    });
                } else {
                    tipDialog = HandleTipDialog.newInstance("删除该标签？\n将退出相应Mi聊", "取消", "确定");
                    tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                        @Override
                        public void onClick(HandleTipDialog dialog, int handleType) {
                            dialog.dismiss();
                            switch (handleType) {
                                case 2:
                                    // Passes the tapped view so the presenter can hand it back to
                                    // quiteGroup to reset its look.
                                    presenter.quiteForum(v, groupId, label);
                                    break;
                            }
                        }
                    });
                }
                break;
            case 0:
                tipDialog = HandleTipDialog.newInstance("添加该标签？\n将同步到个人标签，且加入相应Mi聊", "取消", "确定");
                tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                    @Override
                    public void onClick(HandleTipDialog dialog, int handleType) {
                        dialog.dismiss();
                        switch (handleType) {
                            case 2:
                                // The tapped view comes back through attendGroup, which marks it
                                // as joined.
                                presenter.attendGroup(v, groupId, label);
                                break;
                        }
                    }
                });
                break;
            default:
                break;
        }
        if (tipDialog != null) {
            tipDialog.show(getSupportFragmentManager(), GroupCardActivity.class.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 202 reloads the card; every result is also passed to the share SDK so it
        // can finish share callbacks.
        if (requestCode == 202) {
            presenter.getGroupCard(groupId);
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the toolbar menu entries; the dialog is dismissed after a tap on any entry, whether
     * or not it has a case here.
     */
    private class BottomItemClick implements BottomListDialog.OnItemClickListener {
        @Override
        public void onItemClick(@StringRes int itemResId) {
            switch (itemResId) {
                case R.string.group_mod_group:
                    // Editing needs the loaded group object, so it is refused until a load has
                    // succeeded.
                    if (group == null) {
                        ToastUtils.showShort("网络异常, 请稍后重试");
                        return;
                    }
                    NavigationManager.gotoGroupModActivity(GroupCardActivity.this, group);
                    break;
                case R.string.group_share:
                    if (shareDialog == null) {
                        // Built once with this group's id and cover; a cover that changes later is
                        // not picked up by the existing dialog.
                        shareDialog = ShareDialog.newInstance().setmType(1002).setShareId(groupId).setShareImage(groupImage);
                    }
                    // The listener is set again on each share, and each successful share records a
                    // share entry on the server.
                    shareDialog.setListener(new ShareDialog.ShareListener() {
                        @Override
                        public void shareSuccess() {
                            presenter.addShareRecord(String.valueOf(groupId));
                        }
                    });
                    shareDialog.show(getSupportFragmentManager(), GroupCardActivity.class.getName());
                    break;
                case R.string.group_share_record:
                    NavigationManager.gotoGroupShareRecordActivity(GroupCardActivity.this, groupId);
                    break;
            }
            blDialog.dismiss();
        }
    }

}
