/*
 * Builds the group chooser's rows on BaseAdapter. Each row is bound with
 * AlbumGroupAdapter.bindRow, and then its click is wired through setItemClick with the group and
 * its position.
 */
package com.bramerel.album.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bramerel.album.R;
import com.bramerel.album.imageloader.ImageManager;
import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * The group chooser's rows, in the same form as {@link AlbumGroupAdapter}'s.
 */
public class GroupsAdapter extends BaseAdapter<Map.Entry<String, List<String>>> {

    private final ImageManager imageManager;

    /**
     * The loader is passed in, so the chooser and all its rows share one ImageManager.
     */
    public GroupsAdapter(ImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new BaseViewHolder<Map.Entry<String, List<String>>>(context, parent, R.layout.item_album_group_pop) {
            @Override
            protected void bindData(Map.Entry<String, List<String>> group, int position, OnItemClickListener listener) {
                // Sharing the binding keeps the chooser's rows in the same form as
                // AlbumGroupAdapter's.
                AlbumGroupAdapter.bindRow(itemView, group, imageManager);
                setItemClick(group, position, listener);
            }
        };
    }
}
