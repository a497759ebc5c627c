/*
 * Lists photo groups, each a map entry from a group name to that group's photo paths. A row shows
 * the name, the photo count formatted through a string resource, and the first path as a cover
 * loaded at 60dp square. Clicks go through the base holder's setItemClick.
 */
package com.obderix.wangwangsocial.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

import java.util.List;
import java.util.Map;

public class AlbumGroupAdapter extends BaseAdapter<Map.Entry<String,List<String>>> {

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new Holder(context,parent);
    }

    class Holder extends BaseViewHolder<Map.Entry<String,List<String>>>{
        private ImageView ivCover;
        private TextView tvName;
        private TextView tvSize;

        public Holder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_album_group_pop);
        }

        @Override
        protected void bindData(Map.Entry<String,List<String>> itemValue, int position, OnItemClickListener onItemClickListener) {
            // The views are looked up again on every bind rather than once in the constructor.
            ivCover = (ImageView) itemView.findViewById(R.id.group_iv_cover);
            tvName = (TextView) itemView.findViewById(R.id.group_tv_name);
            tvSize = (TextView) itemView.findViewById(R.id.group_tv_size);

            String name = itemValue.getKey();
            // The count is the size of the entry's path list, put into the photo_size format
            // string.
            String size = String.format(getContext().getString(R.string.photo_size),itemValue.getValue().size());

            tvName.setText(name);
            tvSize.setText(size);

            int width = SizeUtils.dp2px(60);
            // The first path is the cover, so each group's list must hold at least one path or
            // get(0) throws IndexOutOfBoundsException.
            ImageLoader.getInstance().load(getContext(),ivCover,itemValue.getValue().get(0),0,0,width,width,null);

            setItemClick(itemValue,position,onItemClickListener);
        }
    }
}
