package com.selbedex.wang.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.SizeUtils;
import com.selbedex.utils.TimeUtils;
import com.selbedex.wang.R;
import com.socks.library.KLog;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表数据适配器
 *
 */
public class ConversationListAdapter extends BaseAdapter<UIConversation>
{
    ImageManager imageManager;

    public ConversationListAdapter(ImageManager imageManager)
    {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup)
    {
        return new ViewHolder(context, viewGroup);
    }

    /**
     * 查找某个会话的位置
     */
    public int findPosition(Conversation.ConversationType type, String targetId)
    {
        int position = -1;
        int max = getItemCount();
        for (int i = 0; i < max; i++)
        {
            // A conversation with a null target ID makes this comparison throw.
            if (valueList.get(i).getConversationType().equals(type)
                    && valueList.get(i).getConversationTargetId().equals(targetId))
            {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public UIConversation getItem(int position)
    {
        if (position >= 0 && position < valueList.size())
        {
            return valueList.get(position);
        }
        return null;
    }

    public class ViewHolder extends BaseViewHolder<UIConversation>
    {
        @BindView(R.id.cv_av_head)
        ImageView cvAvHead;
        @BindView(R.id.cv_tv_name)
        TextView cvTvName;
        @BindView(R.id.cv_tv_message)
        TextView cvTvMessage;
        @BindView(R.id.cv_tv_time)
        TextView cvTvTime;
        @BindView(R.id.cv_tv_unread)
        TextView cvTvUnread;

        public ViewHolder(Context context, ViewGroup root)
        {
            super(context, root, R.layout.item_conversation);
        }

        @Override
        protected void bindData(UIConversation itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener)
        {
            Uri headUri = itemValue.getIconUrl();
            // With no icon URL the avatar is left untouched, so a recycled view may still show the
            // previous image.
            if (headUri != null)
            {
                KLog.d(ConversationListAdapter.class.getName(), headUri.toString());
                imageManager.loadCircleImage(cvAvHead, headUri.toString(), false);
            }
            String content = itemValue.getConversationContent().toString();
            // For group conversations, the text before the first ':' is cut off, e.g. "Tom:hi"
            // shows "hi". A colon at index 0 is kept.
            if (itemValue.getConversationType().equals(Conversation.ConversationType.GROUP))
            {
                int subIndex = content.indexOf(":");
                if (subIndex > 0)
                {
                    content = content.substring(subIndex + 1);
                }
            }
            cvTvMessage.setText(content);
            cvTvName.setText(itemValue.getUIConversationTitle());
            cvTvTime.setText(TimeUtils.getFriendlyTimeSpanByNow(itemValue.getUIConversationTime()));
            // The unread badge appears only when the count is above zero.
            if (itemValue.getUnReadMessageCount() > 0)
            {
                cvTvUnread.setText(String.valueOf(itemValue.getUnReadMessageCount()));
                cvTvUnread.setVisibility(View.VISIBLE);
            }
            else
            {
                cvTvUnread.setVisibility(View.GONE);
            }
            // A new circular background is built on every bind, using the current theme color.
            cvTvUnread.setBackground(getUnreadBackground());
            setItemClick(itemValue, position, onItemClickListener);
        }

        private GradientDrawable getUnreadBackground()
        {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // The oval measures 20dp on each side.
            gradientDrawable.setSize(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
            gradientDrawable.setColor(typedValue.data);

            return gradientDrawable;
        }
    }
}
