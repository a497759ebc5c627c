/*
 * Shows media items from a cursor as grid thumbnails, handling each item as the capture entry, a
 * video or an image. The capture entry shows a camera icon chosen by skin; a video shows its
 * thumbnail plus duration and size, each drawn red when it exceeds the limits in SelectorSpec; an
 * image shows only its thumbnail. An optional ItemSelectionChecker decides whether the selection
 * mark shows. An optional ItemActionListener receives clicks through the item stored as a tag on
 * the thumbnail layout.
 */
package com.obderix.wangwangsocial.mediaselector.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.model.Item;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;
import com.obderix.wangwangsocial.mediaselector.ui.widget.ThumbnailLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ItemAdapter extends BaseRecycleCursorAdapter<ItemAdapter.ViewHolder> {

    /**
     * Formats a duration given in milliseconds, showing only minutes and seconds, so any hour part
     * is dropped.
     */
    SimpleDateFormat mTimeFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);

    public interface ItemSelectionChecker {
        /**
         * A negative result hides the selection mark; zero or more shows it.
         */
        int selectionCheck(Item item);
    }

    public interface ItemActionListener {
        void onItemClicked(Item item);
    }

    private ItemSelectionChecker mItemSelectionChecker;

    public void setItemSelectionChecker(ItemSelectionChecker itemSelectionChecker) {
        this.mItemSelectionChecker = itemSelectionChecker;
    }

    private ItemActionListener mItemActionListener;

    /**
     * The listener may be null, in which case clicks do nothing.
     */
    public ItemAdapter(Context context, Cursor c, ItemActionListener listener) {
        super(context, c);
        mItemActionListener = listener;
    }

    public ItemAdapter(Context context, Cursor c) {
        this(context, c, null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor cursor) {
        final Item item = Item.valueOf(cursor);

        // Hidden on every bind because holders are recycled; only the video branch makes it
        // visible again.
        holder.videoInfoView.setVisibility(View.GONE);
        if (item.isCapture()) {
            SkinManager.getInstance().getDrawableById(mContext, R.drawable.ms_skin_camera);
            int captureIcon;
            // The capture icon depends on the skin, so it is chosen again on every bind.
            if (SkinManager.getInstance().isDefaultSkin()) {
                captureIcon = R.drawable.ms_skin_camera;
            } else {
                captureIcon = R.drawable.ms_skin_camera_pink;
            }
            SelectorSpec.getInstance().getImageEngine().loadImage(getContext(), captureIcon, null, holder.imageView);
        } else if (item.isVideo()) {
            SelectorSpec.getInstance().getImageEngine().loadImage(getContext(), item.getContentUri(), null, holder.imageView);
            holder.videoInfoView.setVisibility(View.VISIBLE);

            final long videoDuration = SelectorSpec.getInstance().getMaxVideoDuration();
            // The duration is in milliseconds and the limit is compared in seconds; integer
            // division truncates, so 60999 ms gives 60 and is not over a limit of 60.
            if (item.duration / 1000 > videoDuration) {
                // Both colours are set explicitly so a recycled holder never keeps the red text of
                // an earlier video.
                holder.videoDurationTV.setTextColor(Color.parseColor("#FFD55757"));
            } else {
                holder.videoDurationTV.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            holder.videoDurationTV.setText(mTimeFormat.format(item.duration));

            final long videoSize = SelectorSpec.getInstance().getMaxVideoSize();
            // The size is compared directly with the limit, so both must use the same unit.
            if (item.size > videoSize) {
                holder.videoSizeTV.setTextColor(Color.parseColor("#FFD55757"));
            } else {
                holder.videoSizeTV.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            holder.videoSizeTV.setText(XTextUtil.displayFileSize(item.size));
        } else {
            SelectorSpec.getInstance().getImageEngine().loadImage(getContext(), item.getContentUri(), null, holder.imageView);
        }


        // Without a checker the flag is -1, so the mark stays hidden.
        final int selectFlag = (mItemSelectionChecker != null) ? mItemSelectionChecker.selectionCheck(item) : -1;
        if (selectFlag >= 0) {
            holder.selectFlagIV.setVisibility(View.VISIBLE);
        } else {
            holder.selectFlagIV.setVisibility(View.GONE);
        }

        // The click handler reads the item from this tag, so it always gets the item currently
        // bound to the recycled holder.
        holder.thumbnailLayout.setTag(item);
        holder.thumbnailLayout.setOnClickListener(v -> {
            if ((mItemActionListener != null) && (v.getTag() instanceof Item)) {
                mItemActionListener.onItemClicked((Item) v.getTag());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_adapter_item, parent, false);
        return new ViewHolder(rootView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ThumbnailLayout thumbnailLayout;
        ImageView imageView;
        ImageView selectFlagIV;
        ImageView videoStateIV;
        View videoInfoView;
        TextView videoDurationTV;
        TextView videoSizeTV;

        private ViewHolder(View rootView) {
            super(rootView);
            thumbnailLayout = (ThumbnailLayout) rootView.findViewById(R.id.thumbnail_layout);
            imageView = (ImageView) rootView.findViewById(R.id.image_view);
            selectFlagIV = (ImageView) rootView.findViewById(R.id.select_flag_image_view);
            videoInfoView = rootView.findViewById(R.id.video_info_layout);
            videoDurationTV = (TextView) rootView.findViewById(R.id.video_duration_text_view);
            videoSizeTV = (TextView) rootView.findViewById(R.id.video_size_text_view);
        }
    }
}
