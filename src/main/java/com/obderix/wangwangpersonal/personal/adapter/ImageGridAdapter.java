/*
 * Binds each media item into one cell of a picture grid. The cell's image is loaded from the
 * item's URL, with a placeholder shown until it arrives. A play overlay is shown or hidden in
 * every cell by the single isVideo flag fixed at construction. Taps on the image are registered as
 * child clicks, so the owner handles them through the adapter's item-child-click listener, not a
 * per-cell listener.
 */
package com.obderix.wangwangpersonal.personal.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garletra.baselib.image.ImageLoader;
import com.obderix.wangwangpersonal.R;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.util.List;

class ImageGridAdapter extends BaseQuickAdapter<MediaItemDTO, BaseViewHolder> {


    private Context context;
    private final boolean isVideo;

    public ImageGridAdapter(@Nullable List<MediaItemDTO> data, Context context, boolean isVideo) {
        super(R.layout.personal_item_dy, data);
        this.context = context;
        this.isVideo = isVideo;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaItemDTO item) {
        ImageView playView = helper.getView(R.id.playView);
        if (isVideo) {
            playView.setVisibility(View.VISIBLE);
        } else {
            playView.setVisibility(View.GONE);
        }
        // Must be registered on each bind so the owner's OnItemChildClickListener receives taps on
        // this cell's image with its position.
        helper.addOnClickListener(R.id.image);
        ImageView imageView = helper.getView(R.id.image);
        ImageLoader.load(context).placeholder(R.drawable.personal_placeholder).url(item.getUrl()).into(imageView);
    }
}
