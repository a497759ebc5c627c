/*
 * Renders one story comment item: the commenter's avatar, name, time and text, plus one TextView
 * per reply added to a reply container. bindData fills the views, then sets up click and
 * long-press handlers. When the tapped author is someone else, a handler posts a CommentEvent on
 * the RxBus; otherwise it passes the comment, and for replies its index, to the
 * OnCommentHandleListener given at construction. Reply text comes from getClickableSpan, which
 * colours the names with the colour read once in the constructor.
 */
package com.obderix.wangwangsocial.ui.story.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.data.model.StoryCommentReply;
import com.obderix.wangwangsocial.event.CommentEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.widget.AsyncImageView;

/**
 * Story 评论列表项 holder，包含评论及其回复
 */

public class StoryCommentViewHolder extends BaseViewHolder<StoryComment> {

    @BindView(R.id.av_avatar)
    AsyncImageView avAvatar;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.ll_comment_reply)
    LinearLayout llCommentReply;
    @BindView(R.id.cm_tv_name)
    TextView cmTvName;
    @BindView(R.id.cm_tv_time)
    TextView cmTvTime;
    private CompositeDisposable disposables;

    /**
     * Name highlight colour, resolved once here so every reply span built in getClickableSpan
     * reuses it.
     */
    private int color;

    /**
     * Receives clicks on the viewer's own comments and replies, and every long press. It is called
     * without a null check, so callers must supply one.
     */
    private OnCommentHandleListener longClickListener;


    public StoryCommentViewHolder(Context context, ViewGroup parent, CompositeDisposable disposables,
                                  OnCommentHandleListener longClickListener) {
        super(context, parent, R.layout.item_story_comments);

        this.disposables = disposables;
        this.color = ContextCompat.getColor(context, R.color.font_color_comment_user);
        this.longClickListener = longClickListener;
    }

    @Override
    protected void bindData(StoryComment itemValue, int position, BaseAdapter.OnItemClickListener listener) {
        // Requests a 49 by 49 version of the head image URL before handing it to the avatar view.
        String url = ImageLoader.getInstance().convertUrl(itemValue.getHeadImg(), 49, 49);

        avAvatar.setAvatar(url, 0);

        cmTvName.setText(itemValue.getNickname());
        cmTvTime.setText(itemValue.getTime());
        tvCommentContent.setText(itemValue.getContent());

        // Holders are recycled, so the highlight a long press leaves on the content view is
        // cleared on every bind.
        tvCommentContent.setBackgroundColor(Color.TRANSPARENT);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on someone else's comment posts a CommentEvent with that user's name and
                // id and the comment id. A tap on the viewer's own comment goes to onCommentClick
                // instead. The content view repeats this logic because it has its own click
                // listener.
                if (AppContext.getInstance().getUserId() != itemValue.getUserId()) {
                    RxBusHelper.post(new CommentEvent(itemValue.getNickname(), itemValue.getUserId(), itemValue.getCommentId()));
                } else {
                    longClickListener.onCommentClick(itemValue);
                }
            }
        });

        tvCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.getInstance().getUserId() != itemValue.getUserId()) {
                    RxBusHelper.post(new CommentEvent(itemValue.getNickname(), itemValue.getUserId(), itemValue.getCommentId()));
                } else {
                    longClickListener.onCommentClick(itemValue);
                }
            }
        });
        // An empty reply list hides the container so it takes no space.
        if (itemValue.getReplyList().size() > 0) {
            llCommentReply.setVisibility(View.VISIBLE);
        } else {
            llCommentReply.setVisibility(View.GONE);
        }
        // Reply views from the previous bind are dropped first, so each bind ends with exactly one
        // fresh, transparent view per reply.
        llCommentReply.removeAllViews();

        // Returns true, which consumes the long press so no click fires after the highlight is
        // applied.
        tvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onCommentLongClick(v, itemValue);
                tvCommentContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_reply_selected));
                return true;
            }
        });
        // Each reply becomes a 12sp grey TextView tagged with the adapter position. Only the names
        // are recoloured, by the span.
        for (final StoryCommentReply reply : itemValue.getReplyList()) {
            TextView textView = new TextView(getContext());
            textView.setTag(position);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(getContext().getResources().getColor(R.color.font_color_gray));

            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setText(getClickableSpan(itemValue.getCommentId(), reply.getReplyUserId(), reply.getReplyUserName(), reply.getReplyTargetName(), reply.getContent()));

            textView.setPadding(SizeUtils.dp2px(2), SizeUtils.dp2px(3), SizeUtils.dp2px(2), SizeUtils.dp2px(3));

            textView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // This follows the same split as for the comment. Another user's reply posts a
                    // CommentEvent with the reply's author and comment id. The viewer's own reply
                    // reaches onReplyClick with the index of the first list entry equal to this
                    // reply.
                    if (reply.getReplyUserId() != AppContext.getInstance().getUserId()) {
                        RxBusHelper.post(new CommentEvent(reply.getReplyUserName(), reply.getReplyUserId(), reply.getCommentId()));
                    } else {
                        longClickListener.onReplyClick(itemValue, itemValue.getReplyList().indexOf(reply));
                    }
                }
            });


            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    longClickListener.onReplyLongClick(v, itemValue, itemValue.getReplyList().indexOf(reply));
                    // The pressed reply stays highlighted until the next bind rebuilds the reply
                    // views.
                    v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_reply_selected));

                    return true;
                }
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            llCommentReply.addView(textView);
        }

    }

    /**
     * Builds the text as sender, a two-character separator, then "target: content", and colours
     * the names. For sender "Ann" and target "Bo", the first span covers 0–3. The second span
     * starts where "Bo" first occurs. The third span covers 5–7, the offset right after the
     * separator.
     */
    private SpannableString getClickableSpan(String commentId, long fromId, CharSequence from, CharSequence to, CharSequence replyContent) {
        String value = from + "\u56de\u590d" + to + ": " + replyContent;
        SpannableString spannableString = new SpannableString(value);
        //新建一个可以添加属性的文本对象
        //设置文本的前景色
        spannableString.setSpan(new ForegroundColorSpan(color),
                0, from.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int start = value.indexOf(to.toString());
        int end = start + to.length() - 1;
        spannableString.setSpan(new ForegroundColorSpan(color),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ForegroundColorSpan(color),
                from.length() + 2, from.length() + 2 + to.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Callback for actions that the holder does not turn into a CommentEvent. The int parameters
     * are indexes into the comment's reply list.
     */
    public interface OnCommentHandleListener {

        void onCommentClick(StoryComment comment);

        void onReplyClick(StoryComment comment, int position);

        void onCommentLongClick(View v, StoryComment comment);

        void onReplyLongClick(View v, StoryComment comment, int position);

    }
}
