/*
 * Shows a grid of images, one cell per string in the list. Each path or URL is loaded into its
 * cell, and each cell has a delete button.
 */
package com.obderix.modulepublish.publish;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garletra.baselib.image.ImageLoader;
import com.obderix.modulepublish.R;

import java.util.List;

class ImageGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public ImageGridAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.publish_view_post_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,  String item) {
        // Registering delView routes its taps to the adapter's child-click listener, so the host
        // can tell a delete tap from a tap on the image.
        helper.addOnClickListener(R.id.delView);
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.load(context).url(item).into(imageView);
    }
}
