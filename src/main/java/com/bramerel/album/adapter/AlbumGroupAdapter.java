/*
 * Binds photo groups (a name mapped to photo paths) to list rows showing the name, the photo count
 * and the first photo as cover. The row binding lives in the static bindRow, so GroupsAdapter's
 * rows reuse it with their own ImageManager.
 */
package com.bramerel.album.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.album.R;
import com.bramerel.album.imageloader.ImageManager;
import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;

import java.util.List;
import java.util.Map;

/**
 * Photo groups (name to photo paths) as rows: the first photo as cover, the name and the count.
 */
public class AlbumGroupAdapter extends SuperAdapter<Map.Entry<String, List<String>>> {

    private final ImageManager imageManager;

    public AlbumGroupAdapter(Context context, List<Map.Entry<String, List<String>>> data, int layoutId) {
        super(context, data, layoutId);
        imageManager = new ImageManager(context);
    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int layoutPosition, Map.Entry<String, List<String>> item) {
        bindRow(holder.itemView, item, imageManager);
    }

    @Override
    public void onClick(View v) {
    }

    static void bindRow(View row, Map.Entry<String, List<String>> group, ImageManager imageManager) {
        Context context = row.getContext();
        ((TextView) row.findViewById(R.id.group_tv_name)).setText(group.getKey());
        ((TextView) row.findViewById(R.id.group_tv_size)).setText(context.getString(R.string.photo_size, group.getValue().size()));
        // Only a group with photos loads a cover; for an empty group the cover view is left as it
        // is.
        if (!group.getValue().isEmpty()) {
            // The cover loads at 60 dp in pixels, e.g. 180 on a density-3 screen.
            int size = (int) (60 * context.getResources().getDisplayMetrics().density);
            imageManager.loadImage((ImageView) row.findViewById(R.id.group_iv_cover), group.getValue().get(0), size);
        }
    }
}
