/*
 * Shows images in a RecyclerView, either as a finite list or, in circle mode, as an effectively
 * endless one. In circle mode getItemCount reports Integer.MAX_VALUE and fixPosition maps each
 * adapter position back onto the image list by modulo. The type chooses the rendering: list rows
 * are center-cropped with 12dp rounded corners, and detail rows fit the whole image and drop the
 * root padding. The setters only store values, so callers must notify the adapter afterwards.
 */
package com.obderix.wangwangsocial.home.mvp.widget.adapter;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.util.SizeUtils;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ContentListImageAdapter extends
        RecyclerView.Adapter<ContentListImageAdapter.ViewHolder> {

    /**
     * Rendering modes accepted by setType, constrained through the ImageAdapterType IntDef.
     */
    public static final int TYPE_CONTENT_LIST = 1;
    public static final int TYPE_CONTENT_DETAIL = 2;

    @IntDef({
            TYPE_CONTENT_LIST, TYPE_CONTENT_DETAIL
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ImageAdapterType {

    }

    private Context mContext;

    private List<MediaItemDTO> mImages;

    private int mType = TYPE_CONTENT_LIST;

    private boolean mIsCircle;

    private ContentListImgClickListener mImageClickListener;

    /**
     * Keeps the given context, while the two-argument constructor keeps the application context
     * instead.
     */
    public ContentListImageAdapter(Context context) {
        mContext = context;
    }

    public ContentListImageAdapter(Context context, List<MediaItemDTO> images) {
        mContext = context.getApplicationContext();
        mImages = images;
    }

    public void setType(@ImageAdapterType int type) {
        mType = type;
    }

    public void setImageClickListener(ContentListImgClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    public void setImages(List<MediaItemDTO> images) {
        mImages = images;
    }

    public void setCircle(boolean circle) {
        mIsCircle = circle;
    }

    public boolean isCircle() {
        return mIsCircle;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_adapter_image, viewGroup, false);
        LogHelper.i("onCreateViewHolder");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The raw position is reduced with fixPosition, so in circle mode position 7 with 3 images
        // shows image index 1.
        final String url = mImages.get(fixPosition(i)).getUrl();
        if (TYPE_CONTENT_DETAIL == mType) {
            // Detail mode removes the row padding and fits the image without cropping.
            viewHolder.rootView.setPadding(0, 0, 0, 0);
            ImageLoader.load(mContext)
                    .url(url)
                    .centerInside()
                    .into(viewHolder.iv);
        } else {
            ImageLoader.load(mContext)
                    .url(url)
                    .centerCrop()
                    .cornerWidth(SizeUtils.dp2px(12))
                    .into(viewHolder.iv);
        }

        // Reports the reduced index, not the raw adapter position, so listeners always get a value
        // within the image list.
        viewHolder.iv.setOnClickListener(view -> {
            if (mImageClickListener != null) {
                mImageClickListener.onImageClick(url, fixPosition(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // No list means no rows; circle mode reports Integer.MAX_VALUE so scrolling practically
        // never reaches an end.
        return mImages == null ? 0 : (mIsCircle ? Integer.MAX_VALUE : mImages.size());
    }

    /**
     * Wraps any position onto the image list; with no list it returns 0.
     */
    private int fixPosition(int position) {
        if (mImages != null) {
            return position % mImages.size();
        }

        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            iv = itemView.findViewById(R.id.image_view);
        }
    }

    public interface ContentListImgClickListener {

        void onImageClick(String url, int index);
    }
}
