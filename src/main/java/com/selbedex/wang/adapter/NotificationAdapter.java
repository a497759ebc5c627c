/*
 * Shows notifications with one of two layouts. Rows whose operateType is in the set {2, 3, 4, 6,
 * 7, 9, 10, 13, 15} use NotificationUserHolder, which also gets the image manager and the
 * OnHandleListener. Every other operateType uses NotificationSystemHolder. The ItemType ordinal
 * carries that choice from getItemViewType to onCreateViewHolder.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.NotificationSystemHolder;
import com.selbedex.wang.adapter.holder.NotificationUserHolder;
import com.selbedex.wang.entities.NotificationEntity;

public class NotificationAdapter extends BaseAdapter<NotificationEntity> {

    private ImageManager imageManager;
    private NotificationUserHolder.OnHandleListener handlerListener;

    public NotificationAdapter(ImageManager imageManager, NotificationUserHolder.OnHandleListener handlerListener) {
        this.imageManager = imageManager;
        this.handlerListener = handlerListener;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        // Returns null because onCreateViewHolder below builds both holder types itself.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the TYPE_USER ordinal (0) gets the user holder; any other view type gets the system
        // holder.
        return viewType == ItemType.TYPE_USER.ordinal() ?
                new NotificationUserHolder(parent.getContext(), parent,
                        imageManager, handlerListener) :
                new NotificationSystemHolder(parent.getContext(), parent);
    }


    @Override
    public int getItemViewType(int position) {


        NotificationEntity notification = valueList.get(position);

        // Example: operateType 9 is in the list and gives TYPE_USER, while 5 or 8 match nothing
        // and give TYPE_SYSTEM.
        return notification.getOperateType() == 3 || notification.getOperateType() == 2 ||
                notification.getOperateType() == 4 || notification.getOperateType() == 7 ||
                notification.getOperateType() == 6 ||
                notification.getOperateType() == 10 || notification.getOperateType() == 9 ||
                notification.getOperateType() == 13 ||
                notification.getOperateType() == 15 ? ItemType.TYPE_USER.ordinal() :
                ItemType.TYPE_SYSTEM.ordinal();
    }


    enum ItemType {
        TYPE_USER, TYPE_SYSTEM
    }

}
