/*
 * Binds each blocked user's avatar and nickname into a swipe-delete row, loading the image through
 * the injected ImageManager. bindData does not call setItemClick, so the delete text is the row's
 * click target. Tapping it forwards the user and position to the adapter's item listener.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.view.AvatarView;

/**
 * List of blocked users. Each row offers a 移出 action that takes the user off the list.
 */
public class BlackAdapter extends BaseAdapter<UserEntity>
{
    private ImageManager imageManager;

    public BlackAdapter(ImageManager imageManager)
    {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup)
    {
        return new ViewHolder(context, viewGroup);
    }

    class ViewHolder extends BaseViewHolder<UserEntity>
    {
        @BindView(R.id.item_bl_av_head)
        AvatarView itemBlAvHead;
        @BindView(R.id.item_bl_tv_name)
        TextView itemBlTvName;
        @BindView(R.id.sd_tv_delete)
        TextView sdTvDelete;

        public ViewHolder(Context context, ViewGroup root)
        {
            super(context, root, R.layout.item_swipe_delete_black);
        }

        @Override
        protected void bindData(final UserEntity itemValue, final int position, final BaseAdapter.OnItemClickListener onItemClickListener)
        {
            imageManager.loadAvatar(itemBlAvHead, itemValue.getHeadimg());
            itemBlTvName.setText(itemValue.getNickname());
            // A new listener is set on every bind, so the captured item and position always match
            // the row's current data. The null check runs at click time, so a tap with no listener
            // does nothing.
            sdTvDelete.setOnClickListener(new SafeClickListener()
            {
                @Override
                public void onSafeClick(View view)
                {
                    if (onItemClickListener != null)
                    {
                        onItemClickListener.onItemClick(itemValue, position);
                    }
                }
            });
        }
    }
}
