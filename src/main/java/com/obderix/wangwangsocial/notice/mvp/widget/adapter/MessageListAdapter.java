/*
 * Binds SystemMsgItemDTO system messages to swipeable rows showing the sender's avatar, nickname,
 * message text and relative time. A row tap routes by the message's send type to a content detail
 * or to the sender's personal page. The delete action hands the whole item to
 * MessageListAdapterListener and leaves removal to the listener's owner. setList stores the list
 * by reference and does not refresh, so the caller must notify the adapter afterwards.
 */
package com.obderix.wangwangsocial.notice.mvp.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.image.ImageLoader;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;
import com.obderix.wangwangsocial.modelservice.entities.dto.SystemMsgItemDTO;
import com.obderix.wangwangsocial.notice.R;
import com.obderix.wangwangsocial.notice.mvp.widget.SwipeMenuLayout;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context mContext;
    private List<SystemMsgItemDTO> mList;
    private MessageListAdapterListener mListener;

    public MessageListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<SystemMsgItemDTO> list) {
        mList = list;
    }

    public void setListener(MessageListAdapterListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.notice_adapter_message_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Requires a non-null list that covers position, since there is no range or null-item
        // check here.
        final SystemMsgItemDTO item = mList.get(position);

        ImageLoader.load(mContext).url(item.getSendAvatar())
                .placeholder(R.drawable.common_ic_default_head).circle().into(holder.avatarIV);
        holder.typeTV.setText("系统消息");
        holder.nicknameTV.setText(item.getSendNickname());
        // The nickname already has its own view, so every occurrence of it is removed from the
        // body. For example, nickname "X" with body "X followed you" shows " followed you",
        // keeping the leading space.
        holder.messageTV.setText(item.getMsgContent().replace(item.getSendNickname(), ""));
        holder.timeTV.setText(WWTextUtil.formatPublishTime(mContext, item.getCreate_time()));

        //item的点击跳转事件
        holder.contentLayout.setOnClickListener(view -> {
            // Send type 1 opens the content only when the mode type is 1, type 2 always opens the
            // content detail, and types 3 and 4 open the sender's page. Any other type makes the
            // tap do nothing.
            switch (item.getMsgSendType()) {
                case 1:
                    if (item.getModeType() == 1) {
                        HomeRouterHelper.startContentDetail(mContext, item.getContentId());
                    }
                    break;
                case 2://跳转到动态详情
                    HomeRouterHelper.startContentDetail(mContext, item.getContentId());
                    break;
                case 3://跳入个人主页
                    PersonalRouterHelper.toPersonalPage(item.getSendUserId());
                    break;
                case 4://跳入个人主页
                    PersonalRouterHelper.toPersonalPage(item.getSendUserId());
                    break;
                default:
                    break;
            }
        });

        // Resets, without animation, a swipe menu left open on the recycled row.
        holder.swipeMenuLayout.quickClose();
        // Reports the delete before closing the menu; the adapter neither removes the item nor
        // refreshes itself.
        holder.deleteTV.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onDelete(item);
            }

            holder.swipeMenuLayout.smoothClose();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarIV;
        TextView typeTV;
        TextView nicknameTV;
        TextView messageTV;
        TextView timeTV;
        TextView deleteTV;
        SwipeMenuLayout swipeMenuLayout;
        View contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            this.avatarIV = itemView.findViewById(R.id.avatar_image_view);
            this.typeTV = itemView.findViewById(R.id.type_text_view);
            this.nicknameTV = itemView.findViewById(R.id.name_text_view);
            this.messageTV = itemView.findViewById(R.id.message_text_view);
            this.timeTV = itemView.findViewById(R.id.time_text_view);
            this.deleteTV = itemView.findViewById(R.id.delete_text_view);
            this.swipeMenuLayout = itemView.findViewById(R.id.swipe_menu_layout);
            this.contentLayout = itemView.findViewById(R.id.content_layout);
        }
    }

    /**
     * onDelete receives the same object that is held in the list, so the receiver can find and
     * remove it by identity.
     */
    public interface MessageListAdapterListener {
        void onDelete(SystemMsgItemDTO item);
    }
}
