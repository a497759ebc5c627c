/*
 * Shows each attached photo path as an image cell and reports taps on the cell's delete icon as
 * child clicks.
 */
package com.obderix.wangwangprofile.feedback;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garletra.baselib.image.ImageLoader;
import com.obderix.wangwangprofile.R;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public FeedbackImageAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.profile_item_feedback_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.picImage);
        // Registering delImage is what routes its taps to the activity's item-child click
        // listener, along with the item position.
        helper.addOnClickListener(R.id.delImage);
        // The context given at construction is the one the image loader uses.
        ImageLoader.load(context)
                .url(item)
                .into(image);
    }
}
