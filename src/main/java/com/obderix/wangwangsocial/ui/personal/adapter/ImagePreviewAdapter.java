/*
 * Shows a grid of picked images followed by an add cell, with a remove button on each image, and
 * reports taps to host listeners. addItem and deleteItem change the list passed to the
 * five-argument constructor directly, and getItemCount reads that list's size. addItem keeps the
 * add cell last and caps the list at maxSize entries, and deleteItem appends the add cell again if
 * a removal leaves none. getSourceList returns only the source paths of the real images.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.ImageInfo;
import com.obderix.wangwangsocial.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends BaseQuickAdapter<ImageInfo,BaseViewHolder> {
    private OnItemRemoveListener mItemRemoveListener;
    private OnItemClickListener mItemClickListener;
    private Context mContext;
    private List<ImageInfo> mList;
    /**
     * Upper bound on list entries, counting the add cell.
     */
    private int maxSize = 9;

    public ImagePreviewAdapter(@LayoutRes int layoutResId, @Nullable List<ImageInfo> data) {
        super(layoutResId, data);
    }

    public ImagePreviewAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ImageInfo> data, OnItemRemoveListener listener, OnItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.mContext = context;
        this.mList = data;
        this.mItemRemoveListener = listener;
        this.mItemClickListener = itemClickListener;
    }

    public ArrayList<String> getSourceList() {
        ArrayList<String> list =new ArrayList<>();
        for (ImageInfo imageInfo:mList){
            if (!imageInfo.isAddButton){
                list.add(imageInfo.getSource_image());
            }
        }
        return list;
    }

    public void addItem(ImageInfo imageInfo) {
        // Inserts just before the last entry, which is the add cell. With 8 images plus the add
        // cell, the list grows to 10 entries and remove(9) drops the add cell, leaving 9 images.
        mList.add(mList.size() - 1, imageInfo);
        if (mList.size() > maxSize) {
            mList.remove(maxSize);
        }
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removing the add cell itself, or an image from a list of 9 images, leaves no add cell,
        // so one is appended at the end.
        mList.remove(position);
        boolean hasAddButton=false;
        for (ImageInfo imageInfo:mList){
            if (imageInfo.isAddButton()){
                hasAddButton=true;
            }
        }
        if (!hasAddButton) {
            ImageInfo imageInfo=new ImageInfo();
            imageInfo.setAddButton(true);
            mList.add(imageInfo);
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, ImageInfo item) {
        // Captured once per bind and used by both click listeners below.
        final int position=helper.getAdapterPosition();
        RoundImageView image = helper.getView(R.id.iv_gridview_imageview);
        ImageButton ibDrop = helper.getView(R.id.mood_img_item_ib_drop);
        // The image view is hidden only at adapter position 9, which is a tenth cell.
        image.setVisibility(position == 9 ? View.GONE : View.VISIBLE);
        if (item != null) {
            if (!item.isAddButton()) {
                // A real image loads from its local file path, while the add cell shows the add
                // icon.
                File imageFile=new File(item.getSource_image());
                Glide.with(mContext).load(imageFile)
                        .placeholder(R.drawable.yijianfankui_add_ico)
                        .crossFade()
                        .into(image);
                ibDrop.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mContext).load(R.drawable.yijianfankui_add_ico)
                        .placeholder(R.drawable.yijianfankui_add_ico)
                        .crossFade()
                        .into(image);
                //初始化的时候imagebtn不可见。点加号之后才可见
                ibDrop.setVisibility(View.GONE);
            }
        }
        // The listeners report only the position; the host decides whether to call deleteItem or
        // open a picker.
        ibDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemRemoveListener.onItemRemove(position);
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemRemoveListener {
        void onItemRemove(int position);
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
