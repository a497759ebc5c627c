/*
 * Shows the groups as a reorderable list: a long press on a row hands its holder to the
 * DragListener, and each reported move swaps two entries in the backing list. onBindViewHolder
 * fills the cover through Glide (center-crop, then rounded corners), the group name, a "群主" badge
 * when the current user created the group, and a 1-based rank. The list given to the constructor
 * is stored as is and reordered in place by onMoved, so the caller's list follows the new order.
 * The DragListener owner drives the drag and reports each step through onMoved.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.selbedex.base.widget.GlideRoundTransform;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.widget.dialog.BottomListDialog;

import java.util.Collections;
import java.util.List;

import me.selbedex.fragmentation.SupportFragment;

public class GroupListSortAdapter extends RecyclerView.Adapter<GroupListSortAdapter.ViewHolder> implements OnMovedListener {

    private List<GroupEntity> groupEntities;
    private DragListener dragListener;
    private Context context;
    private int[] items = new int[]{R.string.review_all_groups, R.string.review_only_show, R.string.review_only_hide};
    private BottomListDialog bottomListDialog;
    private SupportFragment supportFragment;
    private long userId;

    public GroupListSortAdapter(SupportFragment supportFragment, List<GroupEntity> groupEntities,
                                DragListener dragListener) {

        this.groupEntities = groupEntities;
        this.dragListener = dragListener;
        this.supportFragment = supportFragment;
        // The current user id is read once at construction; any later change in the stored
        // preferences is not seen by this adapter.
        userId = SPManager.getInstance().getUserSp().user_id();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_list, parent, false);
        // Saved here for Glide in onBindViewHolder; a holder always exists before it is bound, so
        // this field is set before any bind reads it.
        context = parent.getContext();
        return new ViewHolder(item);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reads the holder's current adapter position instead of the position argument; the cover,
        // name and rank below repeat the same lookup.
        final long createUserId = groupEntities.get(holder.getAdapterPosition()).getCreateUserId();
        // The badge is shown for groups the user created and hidden otherwise, so a recycled
        // holder does not keep it.
        if (userId == createUserId) {
            holder.tvTitleInGroup.setVisibility(View.VISIBLE);
            holder.tvTitleInGroup.setText("群主");
        } else {
            holder.tvTitleInGroup.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(groupEntities.get(holder.getAdapterPosition())
                        .getGroupCoverPlan())
                .asBitmap()
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 3)})
                .into(holder.ivCover);
        holder.tvGroupName.setText(groupEntities.get(holder.getAdapterPosition()).getGroupName());
        // The listener is set again on every bind so it captures the holder now shown; returning
        // false leaves the long click unconsumed.
        holder.flContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dragListener.onStartDrag(holder);

                return false;
            }
        });
        // Rank is position plus one: position 0 shows "1" and position 4 shows "5".
        int index = holder.getAdapterPosition() + 1;
        holder.tvGroupRanking.setText(String.valueOf(index));
    }

    @Override
    public int getItemCount() {
        return groupEntities.size();
    }

    @Override
    public void onMoved(int from, int to) {
        // Example: onMoved(0, 1) on [A, B, C] gives [B, A, C]; notifyItemMoved then moves the view
        // without rebinding it.
        Collections.swap(groupEntities, from, to);
        notifyItemMoved(from, to);
    }

    /**
     * Every view is looked up once per holder, and the more icon is hidden for every row of this
     * list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flContainer;
        ImageView ivCover;
        TextView tvGroupRanking;
        TextView tvGroupProperty;
        TextView tvGroupName;
        TextView tvGroupNum;
        TextView tvTitleInGroup;
        TextView tvPrice;
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            flContainer = (FrameLayout) itemView.findViewById(R.id.fl_container);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tvGroupRanking = (TextView) itemView.findViewById(R.id.tv_group_ranking);
            tvGroupProperty = (TextView) itemView.findViewById(R.id.tv_group_property);
            tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            tvGroupNum = (TextView) itemView.findViewById(R.id.tv_group_num);
            tvTitleInGroup = (TextView) itemView.findViewById(R.id.tv_title_in_group);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            ivMore = (ImageView) itemView.findViewById(R.id.iv_more);
            ivMore.setVisibility(View.GONE);
        }
    }


    private class BottomClickListener implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            switch (itemResId) {
                default:
                    return;
            }

        }
    }
}
