/*
 * Shows a list of image URLs as zoomable PhotoView items in a RecyclerView, loading each URL
 * through ImageLoader when its row is bound. A null list gives zero items.
 */
package com.obderix.wangwangsocial.mediaselector.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garletra.baselib.image.ImageLoader;
import com.obderix.wangwangsocial.mediaselector.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PreviewImageAdapter extends RecyclerView.Adapter<PreviewImageAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    public PreviewImageAdapter(Context context, List<String> list) {
        // The application context is kept and is used both for inflating rows and for loading
        // images.
        mContext = context.getApplicationContext();
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the inflated root are ignored and
        // RecyclerView supplies default layout params.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.ms_adapter_preview_image, null, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns without loading anything when the list is null or the position is past its end.
        if (mList == null || position >= mList.size()) {
            return;
        }
        String url = mList.get(position);
        ImageLoader.load(mContext).url(url).into(holder.photoView);

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        PhotoView photoView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }
}
