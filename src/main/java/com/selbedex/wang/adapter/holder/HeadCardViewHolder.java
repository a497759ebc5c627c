/*
 * Binds the header card of a group. It shows the cover image, the avatar and nickname from the
 * entity's user info, the group name, the member count and an owner marker, plus an avatar wall
 * built from the head image and the number of sub-groups. Each bind rebuilds the settings bottom
 * sheet, with the five owner entries or the three member entries depending on whether the stored
 * user id equals the group's creator id. Tapping the settings icon shows that sheet.
 * SettingItemClickListener handles the chosen entry: it either starts another fragment through the
 * SupportFragment or posts an event through RxBusHelper for subscribers to act on.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.DismissOrQuitGroupEvent;
import com.selbedex.wang.events.HideGroupEvent;
import com.selbedex.wang.events.HomeCoverModGroupId;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.group.GroupListFragment;
import com.selbedex.wang.ui.group.GroupSettingFragment;
import com.selbedex.wang.ui.group.LocateGroupFragment;
import com.selbedex.wang.ui.group.ModGroupMyNameFragment;
import com.selbedex.wang.view.AvatarContainerView;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.RoundImageView;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.PhotoPickDialog;

import me.selbedex.fragmentation.SupportFragment;

public class HeadCardViewHolder extends BaseViewHolder<GroupEntity> {

    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.iv_group_icon)
    ImageView ivGroupIcon;
    @BindView(R.id.iv_cover)
    RoundImageView ivCover;
    @BindView(R.id.acv_avatar_container)
    AvatarContainerView acvAvatarContainer;
    @BindView(R.id.iv_lord)
    ImageView ivLord;
    private SupportFragment supportFragment;
    ImageManager imageManager;

    /**
     * Entries offered when the current user created the group. BottomListDialog receives these
     * string ids and SettingItemClickListener switches on the same ids, so an entry added here
     * needs a matching case there.
     */
    private int[] lordItems = new int[]{
            R.string.setting_my_avatar_in_group,
            R.string.setting_group_cover,
            R.string.setting_group_sort_and_list,
            R.string.setting_group_setting,
            R.string.setting_dismiss_and_quite_group};
    /**
     * Entries for other members: the owner list without the cover and group-setting entries.
     */
    private int[] normalItems = new int[]{
            R.string.setting_my_avatar_in_group,
            R.string.setting_group_sort_and_list,
            R.string.setting_dismiss_and_quite_group};

    public static final int LOCATE_GROUP = 10000;

    /**
     * Created in bindData, so the settings click relies on bindData having run at least once for
     * this holder.
     */
    private BottomListDialog bottomListDialog;
    private long userId;
    private UserSharedPreference usp;

    /**
     * Created when the cover entry is first chosen, then reused by this holder for later choices.
     */
    private PhotoPickDialog ppDialog;
    private BaseAdapter.OnItemClickListener<GroupEntity> itemClickListener;

    public HeadCardViewHolder(Context context, ViewGroup root, ImageManager imageManager,
                              SupportFragment supportFragment,
                              BaseAdapter.OnItemClickListener<GroupEntity> itemClickListener) {
        super(context, root, R.layout.item_card_head);
        this.supportFragment = supportFragment;
        this.imageManager = imageManager;
        // usp is kept because the avatar-and-name entry reads the stored sex and nickname at click
        // time. userId is read only once, here.
        usp = SPManager.getInstance().getUserSp();
        userId = usp.user_id();
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindData(final GroupEntity itemValue, final int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        imageManager.loadNetImage(ivCover, itemValue.getGroupCoverPlan(), true);
        // getUserInfo() may be missing, so it is read once here and null-checked before each use.
        UserEntity userInfo = itemValue.getUserInfo();
        String headimg = userInfo != null ? userInfo.getHeadimg() : null;
        imageManager.loadAvatar(avAvatar, headimg);
        tvUserName.setText(userInfo != null ? userInfo.getNickname() : null);

        tvGroupName.setText(itemValue.getGroupName());
        tvGroupNum.setText(String.valueOf(itemValue.getCount()));
        // When user info is absent or judged empty by EmptyUtils, the gender flag and owner marker
        // are left as they were.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            avAvatar.setGender(true, userInfo.getSex() == 0);
            // INVISIBLE rather than GONE keeps the marker's space in the layout for users who did
            // not create the group.
            ivLord.setVisibility(userId == itemValue.getCreateUserId() ? View.VISIBLE : View.INVISIBLE);
        }
        //设置头像墙的数据
        int subCount = itemValue.getSubGroup().size();
        acvAvatarContainer.setSubGroup(headimg, subCount, true);

        //初始化客户是群主还是其他身份
        bottomListDialog = BottomListDialog.newInstance(userId == itemValue.getCreateUserId() ? lordItems : normalItems);
        bottomListDialog.setItemClickListener(new SettingItemClickListener(itemValue));

        // The cover reports clicks through the listener given to the constructor, not through the
        // one passed to bindData.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(itemValue, position);
            }
        });
    }

    /**
     * Shows the sheet built by the last bindData on the fragment's FragmentManager, under the tag
     * head_card.
     */
    @OnClick(R.id.iv_setting)
    public void onClick() {
        bottomListDialog.show(supportFragment.getFragmentManager(), "head_card");
    }

    /**
     * Non-static so it can reach the enclosing holder's bottomListDialog, ppDialog,
     * supportFragment, userId and usp.
     */
    private class SettingItemClickListener implements BottomListDialog.OnItemClickListener {

        private GroupEntity groupEntity;
        private long groupId;

        public SettingItemClickListener(GroupEntity groupEntity) {
            this.groupEntity = groupEntity;
            // groupId is taken once here. The GroupEntity is kept for the creator check in the
            // dismiss-or-quit case.
            groupId = groupEntity.getId();
        }

        @Override
        public void onItemClick(@StringRes int itemResId) {

            // The sheet is dismissed before the switch, so every choice closes it, including ids
            // with no matching case.
            bottomListDialog.dismiss();

            switch (itemResId) {
                case R.string.setting_group_setting:
                    // The group id is turned into a string by concatenating it with an empty
                    // string, and the same is done for the other id arguments below.
                    supportFragment.start(GroupSettingFragment.newInstance("" + groupId));
                    break;
                case R.string.setting_group_sort_and_list:
                    supportFragment.start(GroupListFragment.newInstance());
                    break;
                case R.string.setting_hide_group:
                    RxBusHelper.post(new HideGroupEvent(groupId));
                    break;
                case R.string.setting_group_cover:
                    if (ppDialog == null) {
                        ppDialog = PhotoPickDialog.newInstance();
                    }
                    // The group id is posted before the picker opens, so subscribers receive it
                    // before the picker appears.
                    RxBusHelper.post(new HomeCoverModGroupId("" + groupId));
                    // Shown on the child fragment manager, whereas the bottom sheet uses
                    // getFragmentManager().
                    ppDialog.show(supportFragment.getChildFragmentManager(), HeadCardViewHolder.class.getSimpleName());
                    break;
                case R.string.setting_my_avatar_in_group:
                    // A stored sex of 0 becomes true for the boolean argument and any other value
                    // false. The nickname comes from the stored preferences, not from the bound
                    // entity.
                    supportFragment.start(ModGroupMyNameFragment.newInstance("" + userId, usp.user_sex() == 0 ? true : false, usp.user_nickname(), "" + groupId));
                    break;
                case R.string.setting_locate_group:
                    supportFragment.start(LocateGroupFragment.newInstance());
                    break;
                case R.string.setting_dismiss_and_quite_group:
                    DismissOrQuitGroupEvent event = new DismissOrQuitGroupEvent();
                    event.setGroupId(groupId);
                    // The lord flag is set only when the current user created the group; otherwise
                    // the event keeps its own default.
                    if (userId == groupEntity.getCreateUserId()) {
                        event.setLord(true);
                    }
                    // The holder only posts the event, and subscribers carry out the dismissal or
                    // the quit.
                    RxBusHelper.post(event);
                    break;
            }

        }
    }
}
