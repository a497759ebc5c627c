/*
 * Shows search results that mix groups and users in one RecyclerView, picking each row's layout
 * from the runtime class of its item. getItemViewType maps each item in valueList to a ContentType
 * ordinal. onCreateViewHolder turns that ordinal into a SimpleGroupHolder or a UserHolder.
 * onBindViewHolder then casts the item back according to which holder it received. The
 * ImageManager given at construction and the keyword set through setKeyWords go to every holder,
 * so rows already on screen only show a new keyword once they are bound again.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.SimpleGroupHolder;
import com.selbedex.wang.adapter.holder.UserHolder;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;

public class SearchListAdapter extends BaseAdapter<Object> {

    private ImageManager imageManager;
    /**
     * Search keyword passed to each holder's setData; it is null until setKeyWords is called.
     */
    private String keyWords;

    public SearchListAdapter(ImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup root) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // TYPE_GROUP's ordinal is 0 and TYPE_USER's is 1; any value other than 0 gets a
        // UserHolder.
        if (viewType == ContentType.TYPE_GROUP.ordinal()) {
            viewHolder = new SimpleGroupHolder(parent.getContext(), parent, imageManager);
        } else {
            viewHolder = new UserHolder(parent.getContext(), parent, imageManager);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleGroupHolder) {
            SimpleGroupHolder groupHolder = (SimpleGroupHolder) holder;
            // The holder is a SimpleGroupHolder only when getItemViewType saw a GroupEntity at
            // that index, so the cast follows the holder type.
            groupHolder.setData((GroupEntity) valueList.get(holder.getAdapterPosition()), holder.getAdapterPosition(), onItemClickListener, keyWords);
        } else {
            UserHolder userHolder = (UserHolder) holder;
            userHolder.setData((UserEntity) valueList.get(holder.getAdapterPosition()), holder.getAdapterPosition(), onItemClickListener, keyWords);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = valueList.get(position);
        if (object instanceof GroupEntity) {
            return ContentType.TYPE_GROUP.ordinal();
        } else if (object instanceof UserEntity) {
            return ContentType.TYPE_USER.ordinal();
        }
        // Items of neither class fall back to 0, the same value as TYPE_GROUP's ordinal.
        return 0;
    }

    public void setKeyWords(String key){
        keyWords = key;
    }

    /**
     * Each constant's ordinal is used directly as the RecyclerView view type, so reordering the
     * constants changes which number stands for groups and which for users.
     */
    enum ContentType {
        TYPE_GROUP, TYPE_USER
    }
}
