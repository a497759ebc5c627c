/*
 * Renders the replies under one comment as single lines of the form nickname回复target: text, with
 * both names colored. A tap on the user's own reply goes to onReplyClick, and a tap on anyone
 * else's goes to onItemClick. A long press reports the reply through onReplyLongClick and tints
 * the row.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TopicCommentBalkListModel;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;

/**
 * 动态回复列表
 */
public class TopicReplyAdapter extends SuperAdapter<TopicCommentBalkListModel> {

    private ReplyClickListener listener;
    /**
     * Parent comment, passed back in the reply callbacks so the handler knows which comment's
     * reply list the position refers to.
     */
    private TopicEvaluateModel topicEvaluateModel;

    public TopicReplyAdapter(Context mContext, TopicEvaluateModel topicEvaluate, int layoutId, ReplyClickListener listener) {
        // The rows come from the parent comment's reply list.
        super(mContext, topicEvaluate.getTopicCommentBalkList(), layoutId);
        this.listener = listener;
        this.topicEvaluateModel = topicEvaluate;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(final ViewHolder holder, int viewType, final int layoutPosition, final TopicCommentBalkListModel item) {
        String content = item.getNickname() + "回复" + item.getBalkNickName() + ": " + item.getBalkContent();
        int nicknameColor = ContextCompat.getColor(mContext, R.color.font_color_comment_user);// 用户字体
        SpannableString spannableString = new SpannableString(content);
        // Example: nickname Ann, target Bob and text hi give Ann回复Bob: hi. Ann is colored over
        // 0..3, and Bob is found at index 5 and colored over 5..8.
        int userEnd = item.getNickname().length();
        spannableString.setSpan(new ForegroundColorSpan(nicknameColor), 0, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int targetStart = content.indexOf(item.getBalkNickName());
        int targetEnd = targetStart + item.getBalkNickName().length();
        spannableString.setSpan(new ForegroundColorSpan(nicknameColor), targetStart, targetEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.itemView).setText(spannableString);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply counts as the user's own when its author id matches the logged-in user
                // id taken from AppContext.
                if (item.getUserId() == AppContext.getInstance().getUserId()) {
                    listener.onReplyClick(topicEvaluateModel, layoutPosition);
                } else if (listener != null)
                    listener.onItemClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onReplyLongClick(v, topicEvaluateModel, layoutPosition);
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_reply_selected));
                // Returning true consumes the long press, so no tap is dispatched after it.
                return true;
            }
        });
    }

    public interface ReplyClickListener {
        public void onReplyClick(TopicEvaluateModel topicEvaluate, int layoutPosition);

        public void onItemClick(TopicCommentBalkListModel model);

        public void onReplyLongClick(View view, TopicEvaluateModel topicEvaluate, int layoutPosition);
    }
}
