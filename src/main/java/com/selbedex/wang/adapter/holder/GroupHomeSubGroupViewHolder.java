/*
 * Binds a HomeGroupEntity row that lists sub-groups in five fixed avatar-and-name slots. The
 * constructor collects the bound slot views into two parallel lists and hides them. bindData then
 * hides every slot, shows one slot for each sub-group from getMasterGroup() up to five, and wires
 * each shown avatar to open GroupHomeFragment for that sub-group's id through the SupportFragment
 * passed in.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.ui.group.GroupHomeFragment;
import com.selbedex.wang.view.AvatarView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.selbedex.fragmentation.SupportFragment;

public class GroupHomeSubGroupViewHolder extends BaseViewHolder<HomeGroupEntity> {
    @BindView(R.id.tv_title_sub_group)
    TextView tvTitleSubGroup;
    @BindView(R.id.iv_setting_hide)
    ImageView ivSettingHide;

    @BindView(R.id.av_first)
    AvatarView avFirst;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.av_second)
    AvatarView avSecond;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.av_third)
    AvatarView avThird;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.av_fourth)
    AvatarView avFourth;
    @BindView(R.id.tv_fourth)
    TextView tvFourth;
    @BindView(R.id.av_fifth)
    AvatarView avFifth;
    @BindView(R.id.tv_fifth)
    TextView tvFifth;

    /**
     * Parallel slot lists: index i in avatarViews and introViews is the avatar and name of the
     * same slot. bindData indexes introViews by avatarViews' size, so both must keep the same
     * length, which is five as filled by initView().
     */
    private List<AvatarView> avatarViews = new ArrayList<>();
    private List<TextView> introViews = new ArrayList<>();
    private SupportFragment supportFragment;
    private ImageManager imageManager;

    public GroupHomeSubGroupViewHolder(Context context, ViewGroup root, SupportFragment supportFragment, ImageManager imageManager) {
        super(context, root, R.layout.item_group_home_sub);
        this.imageManager = imageManager;
        this.supportFragment = supportFragment;
        // initView reads the @BindView fields into the slot lists, so those fields must already be
        // filled when it runs here.
        initView();
    }

    @Override
    protected void bindData(HomeGroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {

        final List<GroupEntity> subGroups = itemValue.getMasterGroup();
        // Every slot is hidden and its click listener removed before anything is shown, because a
        // recycled holder may still carry the previous item's slots and listeners.
        for (int i = 0; i < avatarViews.size(); i++) {
            avatarViews.get(i).setVisibility(View.GONE);
            avatarViews.get(i).setOnClickListener(null);
            introViews.get(i).setVisibility(View.GONE);
        }
        // Empty or null list returns early, leaving all slots hidden.
        if (EmptyUtils.isEmpty(subGroups)) {
            return;
        }

        // only as many sub groups as there are slots can be shown
        int shownCount = Math.min(subGroups.size(), avatarViews.size());
        // Slots past shownCount stay hidden from the reset above, so a recycled row that once
        // showed five groups shows only the used slots when rebound with fewer. Example: 7
        // sub-groups show 5, 2 sub-groups show slots 0 and 1.
        for (int i = 0; i < shownCount; i++) {
            introViews.get(i).setVisibility(View.VISIBLE);
            introViews.get(i).setText(subGroups.get(i).getGroupName());
            avatarViews.get(i).setVisibility(View.VISIBLE);

            // finalI copies the loop index so the anonymous listener can capture it. The listener
            // reads subGroups at click time, through the list reference captured above.
            final int finalI = i;
            avatarViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is looked up on click, and a GroupHomeFragment for that sub-group is
                    // started through the SupportFragment given to the constructor.
                    long id = subGroups.get(finalI).getId();
                    KLog.d("分群 id " + id);
                    supportFragment.start(GroupHomeFragment.newInstance(id));
                }
            });

        }
    }

    /**
     * Registers the five avatar/name pairs in slot order, first to fifth, and hides them all, so a
     * new holder shows no slots until bindData fills them.
     */
    private void initView() {
        avatarViews.add(avFirst);
        avatarViews.add(avSecond);
        avatarViews.add(avThird);
        avatarViews.add(avFourth);
        avatarViews.add(avFifth);
        introViews.add(tvFirst);
        introViews.add(tvSecond);
        introViews.add(tvThird);
        introViews.add(tvFourth);
        introViews.add(tvFifth);
        for (AvatarView avatarView : avatarViews) {
            avatarView.setVisibility(View.GONE);
        }
        for (TextView textView : introViews) {
            textView.setVisibility(View.GONE);
        }
    }
}
