/*
 * Binds a story's comment list. Each row shows the commenter's avatar, name, time and text, plus a
 * nested list of replies backed by a new TopicReplyAdapter. Long-pressing the text reports the
 * comment to TopicCommentListener and tints it as selected; the tint is cleared the next time the
 * row is bound.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TopicEvaluateModel;
import com.obderix.wangwangsocial.util.ListSizeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 动态评论列表
 */
public class TopicEvaluateAdapter extends SuperAdapter<TopicEvaluateModel> {

    private TopicCommentListener commentListener;
    /**
     * This adapter does not use it directly; it passes it to every nested TopicReplyAdapter so
     * reply clicks reach the same handler.
     */
    private TopicReplyAdapter.ReplyClickListener listener;

    public TopicEvaluateAdapter(Context mContext, List<TopicEvaluateModel> mDatas, int layoutId, TopicCommentListener commentListener, TopicReplyAdapter.ReplyClickListener listener) {
        super(mContext, mDatas, layoutId);
        this.commentListener = commentListener;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onBind(ViewHolder holder, int viewType, int layoutPosition, final TopicEvaluateModel item) {
        RecyclerView rl_reply = holder.findViewById(R.id.rl_reply);
        ImageView iv_userIcon = holder.findViewById(R.id.iv_userIcon);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        final TextView tv_content = holder.findViewById(R.id.tv_content);
        // 重置背景颜色
        tv_content.setBackgroundColor(0);
        // A new layout manager, and for rows with replies a new reply adapter, is created on every
        // bind, so a recycled row never shows another comment's replies.
        rl_reply.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows with no replies hide the nested list instead of attaching an empty adapter.
        if (ListSizeUtil.getSize(item.getTopicCommentBalkList()) <= 0) {
            rl_reply.setVisibility(View.GONE);
        } else {
            rl_reply.setVisibility(View.VISIBLE);
            rl_reply.setAdapter(new TopicReplyAdapter(mContext, item, R.layout.item_topicreply, listener));
        }
        // Formats the creation time as month, day and 24-hour time, for example 03月05日 14:07.
        tv_time.setText(TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("MM月dd日 HH:mm")));
        tv_content.setText(item.getContent());
        tv_name.setText(item.getNickname());
        ImageLoader.getInstance().loadCircle(mContext, iv_userIcon, item.getAvatar());
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The highlight is applied only when a listener is set; without one the long press
                // has no effect.
                if (commentListener != null) {
                    commentListener.onCommentLongClick(v, item);
                    tv_content.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_reply_selected));
                }
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still follow it.
                return false;
            }
        });
    }

    public interface TopicCommentListener {
        public void onCommentLongClick(View view, TopicEvaluateModel topicEvaluate);
    }
}
