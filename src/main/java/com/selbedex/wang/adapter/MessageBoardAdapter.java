/*
 * Shows message-board entries as a chat. A message whose sender id equals the userId given at
 * construction uses the right-side holder; every other message uses the left-side holder. The view
 * type is the MessageType ordinal (TYPE_SELF is 0, TYPE_STRANGER is 1), which onCreateViewHolder
 * maps back to a holder.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.MessageBoardLeftHolder;
import com.selbedex.wang.adapter.holder.MessageBoardRightHolder;
import com.selbedex.wang.entities.LatterEntity;

public class MessageBoardAdapter extends BaseAdapter<LatterEntity> {

    private ImageManager imageManager;
    private long userId;

    public MessageBoardAdapter(ImageManager imageManager, long userId) {
        this.imageManager = imageManager;
        this.userId = userId;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        // Returns null because onCreateViewHolder below builds the holders itself.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the TYPE_SELF ordinal gets the right holder; any other value, known or not, falls
        // to the left holder.
        return viewType == MessageType.TYPE_SELF.ordinal() ?
                new MessageBoardRightHolder(parent.getContext(), parent,
                        imageManager) :
                new MessageBoardLeftHolder(parent.getContext(), parent,
                        imageManager);
    }


    @Override
    public int getItemViewType(int position) {

        // valueList is the base adapter's data, indexed by the same position RecyclerView passes
        // in.
        LatterEntity latter = valueList.get(position);

        return isSender(latter) ? MessageType.TYPE_SELF.ordinal() :
                MessageType.TYPE_STRANGER.ordinal();
    }

    enum MessageType {
        TYPE_SELF, TYPE_STRANGER
    }

    private boolean isSender(LatterEntity latter) {
        // getSender() is dereferenced, so each message must carry a sender.
        return latter.getSender().getId() == userId;
    }
}
