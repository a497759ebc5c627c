/*
 * Adapts a list of chat Message objects to a RecyclerView. Every row inflates one shared base
 * layout, and each Message draws itself into the holder's left or right panels through
 * showMessage. At each bind the adapter hands the message its current click and long-click
 * listeners, and it routes taps on the send-error icon to the click listener with the underlying
 * TIMMessage.
 */
package com.obderix.wangwangim.conversation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obderix.wangwangim.R;
import com.obderix.wangwangim.message.Message;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

    Context                       context;
    /**
     * Held by reference, so changes the caller makes to this list show up here after the caller
     * notifies the adapter.
     */
    List<Message>                 messages;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationAdapter(Context context, List<Message> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same base layout. attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.im_item_conversation_base, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message message = messages.get(position);
        // The message fills the shared holder. It decides which panel to use and what goes into
        // the content frames.
        message.showMessage(holder, context, position);
        // Listeners are passed on at bind time. A listener set after a row is bound reaches that
        // row only when it is bound again.
        message.setOnItemClickListener(onItemClickListener);
        message.setOnItemLongClickListener(onItemLongClickListener);
        // A new handler is made at every bind. It captures the position from bind time and passes
        // the raw TIMMessage from message.getMessage().
        holder.sendErrorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, message.getMessage(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Caches the base layout's views once per row, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView       topText;
        public LinearLayout leftPanel;
        public LinearLayout rightPanel;
        public FrameLayout leftMessageContent;
        public FrameLayout rightMessageContent;
        public RelativeLayout sendStatus;
        public ProgressBar    sendingBar;
        public ImageView      sendErrorImage;

        public ViewHolder(View itemView) {
            super(itemView);
            topText = itemView.findViewById(R.id.topText);
            leftPanel = itemView.findViewById(R.id.leftPanel);
            rightPanel = itemView.findViewById(R.id.rightPanel);
            leftMessageContent = itemView.findViewById(R.id.leftMessageContent);
            rightMessageContent = itemView.findViewById(R.id.rightMessageContent);
            sendStatus = itemView.findViewById(R.id.sendStatus);
            sendingBar = itemView.findViewById(R.id.sendingBar);
            sendErrorImage = itemView.findViewById(R.id.sendErrorImage);
        }
    }

    /**
     * 设置监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 长按监听
     *
     * @param onItemLongClickListener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 处理ItemView的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Gets the SDK message, while the long-click callback gets the Message wrapper.
         */
        void onClick(View view, TIMMessage men, int position);
    }

    public interface OnItemLongClickListener {
        void onLongClick(View view, Message men, int position);
    }
}
