/*
 * Drives a RecyclerView for a group's home page where each position stands for a fixed section
 * rather than for its data: position 0 shows labels, 1 members, 2 the intro, 3 sub groups, and
 * every later position a main-group row. getItemViewType derives the type from the position alone,
 * and onCreateViewHolder turns that type into the matching holder. Each holder gets only what it
 * needs from the constructor: the context, the fragment, the image manager or the click listener.
 * How many rows appear is left to the base adapter's count, so the sections show only as far as
 * its list reaches.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.GroupHomeIntroViewHolder;
import com.selbedex.wang.adapter.holder.GroupHomeLabelViewHolder;
import com.selbedex.wang.adapter.holder.GroupHomeMainGroupViewHolder;
import com.selbedex.wang.adapter.holder.GroupHomeMemberViewHolder;
import com.selbedex.wang.adapter.holder.GroupHomeSubGroupViewHolder;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.sp.UserSharedPreference;

import de.devland.esperandro.Esperandro;

import me.selbedex.fragmentation.SupportFragment;

public class GroupHomeAdapter extends BaseAdapter<HomeGroupEntity> {

    private static final int TYPE_LABELS = 0; //群的标签
    private static final int TYPE_MEMBERS = 1; //群的用户们
    private static final int TYPE_INTRO = 2; //群的介绍
    private static final int TYPE_SUB_GROUP = 3; //子群
    private static final int TYPE_MAIN_GROUP = 4; //主群组
    /**
     * Not returned by getItemViewType; onCreateViewHolder hands this type to the base
     * adapter.
     */
    private static final int TYPE_NONE = 5;
    /**
     * Captured once in the constructor and used for every holder built, instead of the parent
     * view's context.
     */
    private Context context;
    private ImageManager imageManager;
    private SupportFragment supportFragment;
    private UserSharedPreference usp;
    private View.OnClickListener onClickListener;

    public GroupHomeAdapter(Context context, SupportFragment supportFragment, ImageManager imageManager,
                            View.OnClickListener onClickListener) {
        this.context = context;
        this.supportFragment = supportFragment;
        this.imageManager = imageManager;
        usp = Esperandro.getPreferences(UserSharedPreference.class, context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        // Returns null because this adapter builds its holders in onCreateViewHolder, choosing
        // among five types.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_LABELS: //标签
                holder = new GroupHomeLabelViewHolder(context, parent);
                break;

            case TYPE_MEMBERS: //成员
                holder = new GroupHomeMemberViewHolder(context, parent, supportFragment, imageManager);
                break;

            case TYPE_INTRO: //群介绍
                holder = new GroupHomeIntroViewHolder(context, parent, onClickListener);
                break;

            case TYPE_SUB_GROUP: //子群
                holder = new GroupHomeSubGroupViewHolder(context, parent, supportFragment, imageManager);
                break;

            case TYPE_MAIN_GROUP: //主群
                holder = new GroupHomeMainGroupViewHolder(context, parent, imageManager);
                break;

            default:
                // Any type outside the five above, such as TYPE_NONE, is left to the base adapter.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }


    @Override
    public int getItemCount() {
        // Row count comes straight from the base adapter's list; the fixed sections do not add
        // rows.
        return super.getItemCount();
    }

    /**
     * 返回不同的type
     *
     * @param position 获取item的下标
     * @return item的类型
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        // Only the position decides the type. For example, position 2 gives TYPE_INTRO, and
        // positions 4, 5, 6 all fall to default and get TYPE_MAIN_GROUP, so TYPE_NONE is never
        // returned here.
        switch (position) {
            case 0:
                type = TYPE_LABELS;
                break;

            case 1:
                type = TYPE_MEMBERS;
                break;

            case 2:
                type = TYPE_INTRO;
                break;

            case 3:
                type = TYPE_SUB_GROUP;
                break;

            default:
                type = TYPE_MAIN_GROUP;
                break;
        }

        return type;
    }

}
