/*
 * Shows one group's home screen: it reads the group id from its arguments, asks the presenter for
 * the home info, and fills the header, labels, sub group slots, description and member avatars
 * from the result. The presenter answers through the GroupHomeView callbacks; each ends by hiding
 * the loading dialog, and successful edits post a HomeDataChangeEvent. The toolbar's right button
 * opens a bottom dialog whose items depend on isLord, which setHead sets when the current user
 * created the group. A cover change runs across several steps: a PhotoEvent is scaled and
 * uploaded, upload2Qiniu passes the resulting url to modGroupCover, and modGroupCoverDone shows
 * the scaled local file.
 */
package com.selbedex.wang.ui.group;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ImageUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.GroupLabelsAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.GroupChangeEvent;
import com.selbedex.wang.events.HomeDataChangeEvent;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.GroupSharedPreference;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.conversation.ChatFragment;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupHomeFixLayoutPresenter;
import com.selbedex.wang.view.AvatarContainerView;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;
import com.socks.library.KLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupHomeFixLayoutFragment extends DaggerFragment<GroupHomeFixLayoutPresenter>
        implements GroupContract.GroupHomeView {
    /**
     * Argument key for the group id; newInstance writes it, and initView and initData read it.
     */
    private static final String GROUP_ID = "group_id";
    @BindView(R.id.iv_group_cover)
    ImageView ivGroupCover;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_group_chat)
    ImageView ivGroupChat;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_icon)
    ImageView ivGroupIcon;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.iv_invite_or_more)
    ImageView ivInviteOrMore;
    @BindView(R.id.acv_avatar_container)
    AvatarContainerView acvAvatarContainer;
    @BindView(R.id.tv_group_intro)
    TextView tvGroupIntro;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_title_in_group)
    TextView tvTitleInGroup;
    @BindView(R.id.tv_title_labels)
    TextView tvTitleLabels;
    @BindView(R.id.tv_title_sub_group)
    TextView tvTitleSubGroup;
    @BindView(R.id.tv_title_members)
    TextView tvTitleMembers;
    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;
    @BindView(R.id.iv_setting_hide)
    ImageView ivSettingHide;
    @BindView(R.id.av_first)
    AvatarView avFirst;
    @BindView(R.id.av_second)
    AvatarView avSecond;
    @BindView(R.id.av_third)
    AvatarView avThird;
    @BindView(R.id.av_fourth)
    AvatarView avFourth;
    @BindView(R.id.av_fifth)
    AvatarView avFifth;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.tv_fourth)
    TextView tvFourth;
    @BindView(R.id.tv_fifth)
    TextView tvFifth;
    @BindView(R.id.tfl_tag_flow_layout)
    TagFlowLayout tflTagFlowLayout;

    private String groupId;
    /**
     * Shared preference handle for group data, fetched in initView.
     */
    private GroupSharedPreference groupSp;
    private GroupEntity groupEntity;
    /**
     * Set to true by setHead when the current user's id matches the group creator's id; it gates
     * the edit actions, the dialog items and dismiss versus quit.
     */
    private boolean isLord;
    /**
     * Last loaded home info; it stays null until the first successful homeInfoDone, and the click
     * handlers read sub groups, creator and members from it.
     */
    private HomeGroupEntity homeGroupEntity;

    /**
     * Current user's id as a string, so comparisons with entity ids are string comparisons.
     */
    private String userId;
    /**
     * Latest picked photo; its path is replaced with the scaled file's path, which
     * modGroupCoverDone later decodes.
     */
    private PhotoEvent photoEvents;
    /**
     * Full member count from the last non-empty user list; more than 5 switches the member button
     * from invite to the member list.
     */
    private int memberCount;
    private String groupName;
    private String groupDesc;
    private PhotoPickDialog photoPickDialog;
    /**
     * The five sub group slots in screen order; setHead fills these lists, and setSubGroups and
     * the av_* clicks use the same index order.
     */
    private List<AvatarView> avViews;
    private List<TextView> nameViews;
    private BottomListDialog bottomListDialog;
    /**
     * DialogItemClick switches on these string resource ids, so an item added here needs its own
     * case there.
     */
    private int[] lordDialogItems = {
            R.string.group_home_dialog_set_my_nick_name,
            R.string.group_home_dialog_set_group_cover,
            R.string.group_home_dialog_set_group,
            R.string.group_home_dialog_quit_group
    };

    /**
     * Non-creators get only the nick name and quit items.
     */
    private int[] normalDialogItems = {
            R.string.group_home_dialog_set_my_nick_name,
            R.string.group_home_dialog_quit_group
    };

    public static GroupHomeFixLayoutFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        GroupHomeFixLayoutFragment fragment = new GroupHomeFixLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_group_home_fix_layout;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // The presenter is attached right after injection, so its callbacks can reach this view
        // before any request is made.
        this.presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        groupId = getArguments().getString(GROUP_ID);
        groupSp = SPManager.getInstance().getGroupSp();
    }

    @Override
    protected void initData() {
        super.initData();
        // The numeric user id is turned into a string by concatenation; for example, 42 becomes
        // "42", and setHead compares it with the creator id in the same form.
        userId = SPManager.getInstance().getUserSp().user_id() + "";
        groupId = getArguments().getString(GROUP_ID);
        // The first home info request goes through delayRequest instead of calling the presenter
        // directly.
        delayRequest(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                presenter.getHomeGroupInfo(userId, groupId);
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
                // One dialog is made lazily and reused, but its items and listener are set again
                // on each open, so a change in isLord after a reload shows up in the menu.
                if (bottomListDialog == null) {
                    bottomListDialog = new BottomListDialog();
                }
                if (isLord) {
                    bottomListDialog.setItems(lordDialogItems);
                } else {
                    bottomListDialog.setItems(normalDialogItems);
                }
                bottomListDialog.setItemClickListener(new DialogItemClick());
                bottomListDialog.show(getChildFragmentManager(), GroupHomeFixLayoutFragment.class.getSimpleName());
            }

            @Override
            public void onRightSecondClick() {

            }
        });

        // Any GroupChangeEvent reloads the home info through delayRequest; the subscription is
        // held in disposables.
        RxBusHelper.onEventMainThread(GroupChangeEvent.class, disposables, new OnEventListener<GroupChangeEvent>() {
            @Override
            public void onEvent(GroupChangeEvent event) {
                delayRequest(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        // The presenter is checked before use because the reload runs later,
                        // through delayRequest.
                        if (presenter == null) {
                            KLog.d(" presenter == null ");
                        } else {
                            KLog.d(" presenter != null ");
                            presenter.getHomeGroupInfo(userId, groupId);
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RxBusHelper.onEventMainThread(PhotoEvent.class, disposables, new OnEventListener<PhotoEvent>() {
            @Override
            public void onEvent(PhotoEvent photoEvent) {
                // A PhotoEvent is handled only while this fragment is in front, so a photo picked
                // elsewhere does not replace this group's cover.
                if (isForeHead()) {
                    photoEvents = photoEvent;
                    showLoadingDialog();
                    FileUploadManager.scaleImage(_mActivity, photoEvent.getPath(), new Consumer<File>() {
                        @Override
                        public void accept(@NonNull File file) {
                            // The scaled file's path replaces the picked one, so modGroupCoverDone
                            // shows the image that was uploaded.
                            photoEvents.setPath(file.getAbsolutePath());
                            presenter.uploadGroupCover(file.getAbsolutePath());
                        }
                    });
                }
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

    /**
     * An empty getImGroup means the group is gone: home data listeners are notified, a short toast
     * is shown, and the fragment pops later through delayRequest. Otherwise setHead must run
     * before setSubGroups, because setHead builds the slot lists that setSubGroups walks.
     */
    @Override
    public void homeInfoDone(HomeGroupEntity homeInfo) {
        if (EmptyUtils.isEmpty(homeInfo.getImGroup())) {
            RxBusHelper.post(new HomeDataChangeEvent());
            ToastUtils.showShortToast("此群已经被解散");
            hideLoadingDialog();
            delayRequest(new Consumer<Long>() {
                @Override
                public void accept(@NonNull Long aLong) {
                    pop();
                }
            });

        } else {
            this.homeGroupEntity = homeInfo;
            setHead(homeInfo);
            setLabels(homeInfo);
            setSubGroups(homeInfo);
            setDescription(homeInfo);
            setUsers(homeInfo);
            hideLoadingDialog();
        }
    }

    private void setHead(HomeGroupEntity homeInfo) {
        groupEntity = homeInfo.getImGroup();
        // The creator id is concatenated to a string to match userId; for example, createUserId 42
        // gives "42", which equals userId "42". isLord is only ever set to true here.
        if (userId.equals(groupEntity.getCreateUserId() + "")) {
            isLord = true;
        }
        groupName = groupEntity.getGroupName();
        imageManager.loadNetImage(ivGroupCover, groupEntity.getGroupCoverPlan(), false);
        tvGroupName.setText(groupEntity.getGroupName());
        tvGroupNum.setText(String.valueOf(homeInfo.getCount()));

        if (isLord) {
            tvTitleInGroup.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.VISIBLE);
            // A pencil drawable is attached to the right of the group name, sized to its minimum
            // width and height, because setCompoundDrawables needs bounds that are already set.
            Drawable groupNameEditDrawable = getResources().getDrawable(R.drawable.ic_edit);
            groupNameEditDrawable.setBounds(0, 0,
                    groupNameEditDrawable.getMinimumWidth(),
                    groupNameEditDrawable.getMinimumHeight());
            tvGroupName.setCompoundDrawables(null, null, groupNameEditDrawable, null);
            tvTitleInGroup.setVisibility(View.VISIBLE);
        }

        // The slot lists are built again on each load, in the same order as the av_* and tv_*
        // click ids.
        avViews = new ArrayList<>();
        nameViews = new ArrayList<>();
        avViews.add(avFirst);
        avViews.add(avSecond);
        avViews.add(avThird);
        avViews.add(avFourth);
        avViews.add(avFifth);

        nameViews.add(tvFirst);
        nameViews.add(tvSecond);
        nameViews.add(tvThird);
        nameViews.add(tvFourth);
        nameViews.add(tvFifth);

    }

    private void setUsers(HomeGroupEntity homeInfo) {
        // An empty or missing user list leaves the avatars and memberCount as they were.
        List<UserEntity> users = homeInfo.getUserInfo();
        if (EmptyUtils.isNotEmpty(users)) {
            memberCount = users.size();
            // The avatars show a copy of the first five users, so homeGroupEntity keeps the full
            // list for later lookups over getUserInfo, such as finding the current user's nick
            // name. memberCount keeps the full size, e.g. 8 members gives memberCount 8 and five
            // avatars shown.
            if (memberCount > 5) {
                users = new ArrayList<>(users.subList(0, 5));
                ivInviteOrMore.setImageResource(R.drawable.ic_group_member_more);
            } else {
                ivInviteOrMore.setImageResource(R.drawable.ic_group_member_invite);
            }
            acvAvatarContainer.setUsers(users, true);
        }
    }

    private void setDescription(HomeGroupEntity homeInfo) {
        // An empty description leaves the intro text as it was.
        String desc = homeInfo.getImGroup().getDescription();
        if (EmptyUtils.isNotEmpty(desc)) {
            tvGroupIntro.setText(desc);
        }
    }

    /**
     * Hides all five slots, then shows one name per sub group, for as many as the five slots hold.
     */
    private void setSubGroups(HomeGroupEntity homeInfo) {
        int i;
        // All slots start hidden, so a reload with fewer sub groups does not leave stale slots
        // visible.
        for (i = 0; i < avViews.size(); i++) {
            avViews.get(i).setVisibility(View.INVISIBLE);
            nameViews.get(i).setVisibility(View.INVISIBLE);
        }
        List<GroupEntity> subGroups = homeInfo.getMasterGroup();
        if (EmptyUtils.isNotEmpty(subGroups)) {
            // The loop stops at the smaller of the two sizes; for example, 3 sub groups show names
            // in slots 0 to 2 and leave slots 3 and 4 hidden, and 7 sub groups show only the first
            // 5.
            for (i = 0; i < subGroups.size() && i < nameViews.size(); i++) {
                TextView tvName = nameViews.get(i);
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(subGroups.get(i).getGroupName());
            }
        }
        List<UserEntity> users = homeInfo.getUserInfo();
        // The avatars stay hidden without users or sub groups, even when the names are shown.
        if (EmptyUtils.isEmpty(users) || EmptyUtils.isEmpty(subGroups)) {
            return;
        }
        // every sub group shows the creator's avatar as its cover
        String subGroupCover = "";
        long createUser = homeInfo.getImGroup().getCreateUserId();
        // The loop does not break, so the last user whose id matches wins; if no user matches, the
        // initial value is what gets loaded.
        for (UserEntity user : users) {
            if (createUser == user.getId()) {
                subGroupCover = user.getHeadimg();
            }
        }
        // Avatars use the same bound as the names, so a visible avatar always has a name beside
        // it.
        for (i = 0; i < subGroups.size() && i < avViews.size(); i++) {
            AvatarView av = avViews.get(i);
            av.setVisibility(View.VISIBLE);
            imageManager.loadAvatar(av, subGroupCover);
        }

    }

    private void setLabels(HomeGroupEntity homeInfo) {
        List<LabelEntity> labels = homeInfo.getGroupLable();
        // The adapter is set only for a non-empty label list; otherwise the previous labels stay
        // in place.
        if (EmptyUtils.isNotEmpty(labels)) {
            GroupLabelsAdapter adapter = new GroupLabelsAdapter(labels, _mActivity);
            tflTagFlowLayout.setAdapter(adapter);
        }
    }

    @Override
    public void modGroupNameDone() {
        // The name shown is the groupName field, which setHead last set.
        tvGroupName.setText(groupName);
        RxBusHelper.post(new HomeDataChangeEvent());
        hideLoadingDialog();
    }

    @Override
    public void modGroupLabelsDone() {
        hideLoadingDialog();
    }

    @Override
    public void modGroupInfoDone() {
        tvGroupIntro.setText(groupDesc);
        hideLoadingDialog();
    }

    /**
     * The uploaded cover url is passed to modGroupCover together with the group and user ids. The
     * loading dialog is hidden here, and modGroupCoverDone hides it again.
     */
    @Override
    public void upload2Qiniu(String coverUrl) {
        presenter.modGroupCover(coverUrl, groupId, userId);
        hideLoadingDialog();
    }

    @Override
    public void modGroupCoverDone() {
        // The cover is shown from the local scaled file at photoEvents' path, not loaded again
        // from the url.
        photoPickDialog.dismiss();
        ivGroupCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivGroupCover.setImageBitmap(ImageUtils.getBitmap(photoEvents.getPath()));
        RxBusHelper.post(new HomeDataChangeEvent());
        Toast.makeText(_mActivity, R.string.group_cover_update_success, Toast.LENGTH_SHORT).show();
        hideLoadingDialog();
    }

    /**
     * After dismissing or quitting, home data listeners are told to refresh and this screen pops.
     */
    @Override
    public void dismissOrQuitGroup() {
        RxBusHelper.post(new HomeDataChangeEvent());
        hideLoadingDialog();
        pop();
    }

    /**
     * The error code is not used; the loading dialog is just closed.
     */
    @Override
    public void error(int code) {
        hideLoadingDialog();
    }

    @OnClick({R.id.tv_group_name, R.id.iv_group_chat, R.id.iv_invite_or_more, R.id.iv_edit, R.id.av_first,
            R.id.av_second, R.id.av_third, R.id.av_fourth, R.id.av_fifth})
    public void onClick(View view) {
        // The group name and edit taps do something only for the creator, and chat only once
        // groupEntity has loaded. For the member button, 8 members open the member list, while 3
        // open the invite screen. Each av_* id maps to the getMasterGroup entry at the same index,
        // and setSubGroups makes a slot visible only when that entry exists.
        switch (view.getId()) {
            case R.id.tv_group_name:
                if (isLord) {
                    start(ModGroupNameAndCoverFragment.newInstance(groupId, groupName, homeGroupEntity.getImGroup().getGroupCoverPlan()));
                }
                break;

            case R.id.iv_group_chat:
                if (groupEntity != null) {
                    // The conversation target is the loaded group's own id, turned into a string.
                    start(ChatFragment.newInstance(Conversation.ConversationType.GROUP, String.valueOf(groupEntity.getId()), groupName));
                }
                break;

            case R.id.iv_invite_or_more:
                if (memberCount > 5) {
                    long createUserId = homeGroupEntity.getImGroup().getCreateUserId();
                    start(GroupMemberFragment.newInstance(createUserId, groupId));
                } else {
                    start(InviteFragment.newInstance(groupId));
                }
                break;

            case R.id.iv_edit:
                if (isLord) {
                    start(ModGroupDescriptionFragment.newInstance(groupId));
                }
                break;

            case R.id.av_first:
                start(GroupSubHomeFixLayoutFragment.newInstance(homeGroupEntity.getMasterGroup().get(0).getId() + ""));
                break;

            case R.id.av_second:
                start(GroupSubHomeFixLayoutFragment.newInstance(homeGroupEntity.getMasterGroup().get(1).getId() + ""));
                break;

            case R.id.av_third:
                start(GroupSubHomeFixLayoutFragment.newInstance(homeGroupEntity.getMasterGroup().get(2).getId() + ""));
                break;

            case R.id.av_fourth:
                start(GroupSubHomeFixLayoutFragment.newInstance(homeGroupEntity.getMasterGroup().get(3).getId() + ""));
                break;

            case R.id.av_fifth:
                start(GroupSubHomeFixLayoutFragment.newInstance(homeGroupEntity.getMasterGroup().get(4).getId() + ""));
                break;
        }
    }

    /**
     * Handles the bottom dialog's choice by its string resource id, dismissing the dialog first.
     */
    private class DialogItemClick implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.group_home_dialog_set_group:
                    start(GroupSettingFragment.newInstance(groupId));
                    break;

                case R.string.group_home_dialog_set_group_cover:
                    if (photoPickDialog == null) {
                        photoPickDialog = new PhotoPickDialog();
                    }
                    // The cover upload itself starts from the PhotoEvent listener in initListener,
                    // not here.
                    photoPickDialog.show(getChildFragmentManager(), GroupHomeFragment.class.getSimpleName());
                    break;

                case R.string.group_home_dialog_set_my_nick_name:
                    // Nothing happens before the home info has loaded.
                    if (homeGroupEntity == null) {
                        break;
                    }
                    List<UserEntity> users = homeGroupEntity.getUserInfo();
                    String userName = "";
                    boolean isGirl = false;
                    // The current user is found by comparing the id string. A getGroupMemberSex of
                    // 0 sets isGirl; if no user matches, the name stays empty and isGirl stays
                    // false.
                    for (UserEntity user : users) {
                        if (!String.valueOf(user.getId()).equals(userId)) {
                            continue;
                        }
                        if (user.getGroupMemberSex() == 0) {
                            isGirl = true;
                        } else {
                            isGirl = false;
                        }
                        userName = user.getGroupMarkName();
                        break;
                    }

                    start(ModGroupMyNameFragment.newInstance(userId, isGirl, userName, groupId));
                    break;

                case R.string.group_home_dialog_quit_group:
                    // The creator dismisses the group, and everyone else quits it.
                    if (isLord) {
                        presenter.dismissGroup(userId, groupId);
                    } else {
                        presenter.quitGroup(userId, groupId);
                    }
                    break;
            }
        }
    }
}
