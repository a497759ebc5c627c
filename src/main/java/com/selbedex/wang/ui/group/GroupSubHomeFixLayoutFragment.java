/*
 * Shows the home page of a group together with its master group: the master group's cover, name,
 * label, members and intro fill one area, and the group's own cover, name and count fill another.
 * initData reads the group id from the arguments and asks the presenter for data. The presenter
 * answers through pre, subHomeInfoDone or error, and subHomeInfoDone stores the entities and fills
 * every section. Each GroupChangeEvent on the bus triggers the same fetch again, so edits made on
 * other screens show up here. Click handlers read groupEntity, homeGroupEntity and isLord, which
 * stay null or false until the first subHomeInfoDone.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.base.widget.GlideRoundTransform;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.GroupLabelsAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.SubHomeGroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.GroupChangeEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.conversation.ChatFragment;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupSubHomeFixLayoutPresenter;
import com.selbedex.wang.view.AvatarContainerView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.socks.library.KLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:固定分组之个人中心
 */
public class GroupSubHomeFixLayoutFragment extends DaggerFragment<GroupSubHomeFixLayoutPresenter> implements GroupContract.SubGroupHomeView {
    /**
     * Bundle key shared by newInstance and initData; both must use the same string or groupId
     * reads back as null.
     */
    private static final String GROUP_ID = "group_id";
    @BindView(R.id.iv_group_cover)
    ImageView ivGroupCover;
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_title_in_group)
    TextView tvTitleInGroup;
    @BindView(R.id.iv_group_icon)
    ImageView ivGroupIcon;
    @BindView(R.id.iv_group_chat)
    ImageView ivGroupChat;
    @BindView(R.id.tv_title_labels)
    TextView tvTitleLabels;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tfl_tag_flow_layout)
    TagFlowLayout tflTagFlowLayout;
    @BindView(R.id.tv_title_members)
    TextView tvTitleMembers;
    @BindView(R.id.acv_avatar_container)
    AvatarContainerView acvAvatarContainer;
    @BindView(R.id.iv_invite_or_more)
    ImageView ivInviteOrMore;
    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;
    @BindView(R.id.tv_group_intro)
    TextView tvGroupIntro;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title_in_group_main)
    TextView tvTitleInGroupMain;
    @BindView(R.id.tv_group_name_main)
    TextView tvGroupNameMain;
    @BindView(R.id.tv_group_num__main)
    TextView tvGroupNumMain;
    /**
     * The current user's id as a decimal string. It is compared with creator ids turned into
     * strings the same way, so id 42 becomes "42" on both sides.
     */
    private String groupId;
    private String userId;
    /**
     * Becomes true when the current user created the master group. Nothing in this class sets it
     * back to false, so it keeps that value for later loads.
     */
    private boolean isLord;
    private PhotoPickDialog photoPickDialog;

    private int[] dialogItems = {R.string.group_home_dialog_set_group};

    private BottomListDialog bottomListDialog;
    private SubHomeGroupEntity homeGroupEntity;
    private GroupEntity groupEntity;
    private int memberCount;
    private String groupName;
    private String groupDesc;
    private PhotoEvent photoEvents;

    /**
     * Create the fragment through this factory so its arguments carry the group id that initData
     * reads. A fragment built with the plain constructor has no arguments, and initData would
     * throw a NullPointerException.
     */
    public static GroupSubHomeFixLayoutFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        GroupSubHomeFixLayoutFragment fragment = new GroupSubHomeFixLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_sub_group_home_fix_layout;
    }

    @Override
    protected void componentInject() {
        // Injection has to come first: presenter is null until the Dagger component fills it, so
        // onAttach could not be called before this.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // 动态设置toolbar高度
        setToolbarMargin(tbToolBar);
    }

    @Override
    protected void initData() {
        super.initData();
        userId = SPManager.getInstance().getUserSp().user_id() + "";
        groupId = getArguments().getString(GROUP_ID);
        // The fetch is handed to delayRequest instead of being made directly; the Long passed to
        // the consumer is ignored.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                presenter.getMasterHomeGroupInfo(groupId);
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightSecondClick() {

            }
        });

        // The subscription is registered with the injected disposables container. On each
        // GroupChangeEvent it reloads the page with the same groupId; if presenter is null when
        // the callback runs, it only logs and skips the reload.
        RxBusHelper.onEventMainThread(GroupChangeEvent.class, disposables, new OnEventListener<GroupChangeEvent>() {
            @Override
            public void onEvent(GroupChangeEvent event) {
                delayRequest(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        if (presenter == null) {
                            KLog.d(" presenter == null ");
                        } else {
                            KLog.d(" presenter != null ");
                            GroupSubHomeFixLayoutFragment.this.presenter.getMasterHomeGroupInfo(groupId);
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void subHomeInfoDone(SubHomeGroupEntity subHomeGroupEntity) {
        homeGroupEntity = subHomeGroupEntity;
        setSubHome(subHomeGroupEntity);
        setUsers(subHomeGroupEntity);
        setMainGroup(subHomeGroupEntity);
        setSubGroupIntro(subHomeGroupEntity);
        hideLoadingDialog();
    }

    private void setSubGroupIntro(SubHomeGroupEntity subHomeGroupEntity) {
        if (userId.equals(subHomeGroupEntity.getGroup().getCreateUserId() + "")) {

        }
        GroupEntity masterGroup = subHomeGroupEntity.getMasterGroup();
        // The intro text comes from the master group's description, not from the group's own
        // entity.
        tvGroupIntro.setText(masterGroup.getDescription());
    }

    private void setMainGroup(SubHomeGroupEntity subHomeGroupEntity) {
        // Uses the same count as setSubHome, so both number fields show the same value.
        tvGroupNumMain.setText(subHomeGroupEntity.getCount() + "");
        tvGroupNameMain.setText(subHomeGroupEntity.getGroup().getGroupName());
        // Loads getGroup()'s cover into ivCover, centre-cropped first and then given rounded
        // corners with radius argument 3. The transforms run in the listed order, so the rounding
        // applies to the already cropped image.
        Glide.with(_mActivity)
                .load(subHomeGroupEntity.getGroup().getGroupCoverPlan())
                .asBitmap()
                .transform(new CenterCrop(_mActivity), new GlideRoundTransform(_mActivity, 3))
                .into(ivCover);
    }

    private void setSubHome(SubHomeGroupEntity subHomeGroupEntity) {
        // groupEntity holds the master group, so the chat button and groupName below refer to the
        // master group, not getGroup().
        groupEntity = subHomeGroupEntity.getMasterGroup();
        if (userId.equals(groupEntity.getCreateUserId() + "")) {
            isLord = true;
        }
        groupName = groupEntity.getGroupName();
        imageManager.loadNetImage(ivGroupCover, groupEntity.getGroupCoverPlan(), false);
        tvGroupName.setText(groupEntity.getGroupName());
        // The tag list holds a single label named after the master group, so the flow layout shows
        // exactly one tag.
        String label = groupEntity.getGroupName();
        LabelEntity labelEntity = new LabelEntity();
        labelEntity.setName(label);
        List<LabelEntity> labels = new ArrayList<>();
        labels.add(labelEntity);
        GroupLabelsAdapter adapter = new GroupLabelsAdapter(labels, _mActivity);
        tflTagFlowLayout.setAdapter(adapter);
        // Only the creator sees the title views and the edit button. For other users, the
        // visibility set in the layout is left as it is.
        if (isLord) {
            tvTitleInGroup.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.VISIBLE);
            tvTitleInGroupMain.setText(R.string.lord);
            tvTitleInGroupMain.setVisibility(View.VISIBLE);
            tvTitleInGroup.setVisibility(View.VISIBLE);
        }
        int count = subHomeGroupEntity.getCount();
        tvGroupNum.setText(String.valueOf(count));
    }

    private void setUsers(SubHomeGroupEntity subHomeGroupEntity) {
        // With a null or empty user list, the avatar container is not updated and memberCount
        // keeps its previous value (0 before any load).
        List<UserEntity> users = subHomeGroupEntity.getUserInfo();
        if (EmptyUtils.isNotEmpty(users)) {
            acvAvatarContainer.setUsers(users, true);
            memberCount = users.size();
        }
    }

    @Override
    public void modGroupNameDone() {
        // Shows the name held in groupName, which setSubHome set from the last loaded master
        // group.
        tvGroupName.setText(groupName);
        hideLoadingDialog();
    }

    @Override
    public void modGroupLabelsDone() {
        hideLoadingDialog();
    }

    @Override
    public void modGroupInfoDone() {
        KLog.d("modified");
        tvGroupIntro.setText(groupDesc);
        hideLoadingDialog();
    }

    @Override
    public void upload2Qiniu(String coverUrl) {
        presenter.modGroupCover(coverUrl, groupId, userId);
        hideLoadingDialog();
    }

    @Override
    public void modGroupCoverDone() {
        Toast.makeText(_mActivity, R.string.group_cover_update_success, Toast.LENGTH_SHORT).show();
        hideLoadingDialog();
    }

    @Override
    public void error(int code) {
        hideLoadingDialog();
    }

    @OnClick({R.id.iv_invite_or_more, R.id.iv_edit, R.id.iv_group_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_group_chat:
                //跳转群聊天
                if (groupEntity == null) {
                    break;
                }
                // Opens a group conversation keyed by the master group's numeric id as a string
                // and titled with its name.
                start(ChatFragment.newInstance(Conversation.ConversationType.GROUP, String.valueOf(groupEntity.getId()), groupName));
                break;
            case R.id.iv_invite_or_more:
                if (homeGroupEntity == null) {
                    break;
                }
                // This local long shadows the userId field. It holds the creator of getGroup(),
                // not the current user, and is passed with groupId to the member list.
                long userId = homeGroupEntity.getGroup().getCreateUserId();
                start(GroupMemberFragment.newInstance(userId,groupId));
                break;
            case R.id.iv_edit:
                // Only the creator may edit the description; for other users the click is ignored.
                if (isLord) {
                    start(ModGroupDescriptionFragment.newInstance(groupId));
                }
                break;
        }
    }

    /**
     * Handles item clicks in the bottom list dialog: it closes the dialog first, then maps the
     * chosen string resource to a screen. The settings item opens GroupSettingFragment for this
     * group; any other id does nothing.
     */
    private class DialogItemClick implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.group_home_dialog_set_group:
                    start(GroupSettingFragment.newInstance(groupId));
                    break;
            }
        }
    }
}
