/*
 * Renders the rows of a system-message list, each with a title, a time, a message sentence, an
 * optional pass or agree button and a swipe-out delete button. bindData fills the fixed views and
 * wires the two buttons, which report the row position to the OnHandleListener given to the
 * constructor. It then calls fillContent, which picks a string resource by message type and
 * formats it with user names, a target name and an amount. The three span helpers find those names
 * in the finished text by character index and attach theme-coloured clickable spans that navigate
 * through NavigationManager. Span positions therefore depend on where each format string places
 * its arguments.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.SystemMessage;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.view.ClickColorSpan;
import com.garletra.baselib.manager.SkinManager;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 系统消息适配器
 */
public class SystemMessageAdapter extends BaseAdapter<SystemMessage> {

    /**
     * May be null; both button handlers check it before calling, so the taps then do nothing
     * beyond their local effects.
     */
    private OnHandleListener onHandleListener;

    /**
     * The single listener receives both the delete and the pass callbacks, whatever the parameter
     * is called.
     */
    public SystemMessageAdapter(OnHandleListener onDeleteListener) {
        this.onHandleListener = onDeleteListener;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new ViewHolder(context, parent);
    }

    /**
     * Positions passed here are the ones given to bindData when the row was last bound, not looked
     * up at tap time.
     */
    public interface OnHandleListener {

        void onDelete(int position);

        /**
         * The shown code calls this only with pass set to true, from the pass or agree button.
         */
        void onHandle(boolean pass, int position);
    }

    /**
     * The annotated fields are assigned by the generated view binding, so each id here must exist
     * in item_system_message.
     */
    class ViewHolder extends BaseViewHolder<SystemMessage> {

        @BindView(R.id.lsm_title)
        TextView lsmTitle;
        @BindView(R.id.lsm_message)
        TextView lsmMessage;
        @BindView(R.id.lsm_time)
        TextView lsmTime;
        @BindView(R.id.lsm_tvb_pass)
        TextView lsmTvbPass;
        @BindView(R.id.cv_ib_delete)
        ImageButton cvIbDelete;
        @BindView(R.id.sm_item_layout)
        SwipeHorizontalMenuLayout smItemLayout;

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_system_message);
        }

        /**
         * Sets the title, the button state, the time and the message text, then attaches fresh
         * click listeners so their closures capture this item and position.
         */
        @Override
        protected void bindData(final SystemMessage itemValue, final int position, OnItemClickListener onItemClickListener) {
            lsmTitle.setText(itemValue.getTitleRes());

            //加好友显示通过，加群显示通过，被邀请到群显示同意，其他消息隐藏按钮
            if ((itemValue.getMessageType() == SystemMessage.MessageType.FRIEND_APPLY) ||
                    (itemValue.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) ||
                    (itemValue.getMessageType() == SystemMessage.MessageType.GROUP_INVITE)) {

                // The button is shown only for friend applications, group applications and group
                // invites; all other types set it to GONE, so a recycled row never keeps a stale
                // button.
                lsmTvbPass.setVisibility(View.VISIBLE);
                //默认0，显示可点击的通过按钮或同意
                if (itemValue.getState() == 0) {
                    lsmTvbPass.setEnabled(true);
                    if (itemValue.getMessageType() == SystemMessage.MessageType.GROUP_INVITE) {
                        lsmTvbPass.setText(R.string.cvs_agree);
                    } else {
                        lsmTvbPass.setText(R.string.cvs_pass);
                    }
                } else if (itemValue.getState() == 1) {
                    // 1,显示已通过或已同意
                    lsmTvbPass.setEnabled(false);
                    lsmTvbPass.setText(R.string.cvs_passed);
                } else if (itemValue.getState() == 2) {
                    // 2,显示已失效
                    lsmTvbPass.setEnabled(false);
                    lsmTvbPass.setText(R.string.cvs_invalid);
                }

            } else {
                lsmTvbPass.setVisibility(View.GONE);
            }

            // The pattern gives a two-digit month and day joined by a dot, then a 24-hour time, in
            // the device's default locale.
            lsmTime.setText(TimeUtils.millis2String(itemValue.getTime(), new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())));

            fillContent(itemValue);

            cvIbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The open swipe menu is closed before the delete is reported, so the row does
                    // not stay slid open after the listener reacts.
                    smItemLayout.smoothCloseMenu(200);
                    if (onHandleListener != null) {
                        onHandleListener.onDelete(position);
                    }
                }
            });

            setItemClick(itemValue, position, onItemClickListener);

            // Android delivers no clicks to a disabled view, so this fires only for state 0, where
            // the button was enabled above.
            lsmTvbPass.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (onHandleListener != null) {
                        onHandleListener.onHandle(true, position);
                    }
                }
            });
        }

        /**
         * Formats the message sentence by type, wraps it in a SpannableString, adds clickable
         * spans, and sets it on lsmMessage. Any type not matched below falls back to the plain
         * message text without spans.
         */
        private void fillContent(SystemMessage msgItem) {
            // The two-argument setUserSpan puts the span at index 0, so the friend-apply and
            // story-income formats must begin with the applicant's name. For example, the name
            // "Ann" gives a span over characters 0 to 3.
            if (msgItem.getMessageType() == SystemMessage.MessageType.FRIEND_APPLY) {
                String fullMsg = String.format(getContext().getResources().getString(R.string.cvs_friend_apply), msgItem.getOriginUserName());
                SpannableString spannableString = new SpannableString(fullMsg);
                setUserSpan(msgItem, spannableString);
                // 可点击的span需要设置LinkMovementMethod
                lsmMessage.setText(spannableString);
                lsmMessage.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (msgItem.getMessageType() == SystemMessage.MessageType.STORY_INCOME) {
                String fullMsg = String.format(getContext().getResources().getString(R.string.cvs_story_income), msgItem.getOriginUserName(), msgItem.getMoney());
                SpannableString spannableString = new SpannableString(fullMsg);
                setUserSpan(msgItem, spannableString);
                // 可点击的span需要设置LinkMovementMethod
                lsmMessage.setText(spannableString);
                lsmMessage.setMovementMethod(LinkMovementMethod.getInstance());

            } else if ((msgItem.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) ||
                    (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_INVITE) ||
                    (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_INCOME) ||
                    (msgItem.getMessageType() == SystemMessage.MessageType.TOPIC_INCOME)) {
                // The target name is first wrapped by cvs_content_format, and that exact wrapped
                // text is later searched for to place the content span.
                String groupContent = String.format(getContext().getString(R.string.cvs_content_format), msgItem.getTargetName());
                String fullMsg = "";
                // The outer condition guarantees one of these four branches matches, so fullMsg is
                // never left empty here.
                if (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) {
                    fullMsg = String.format(getContext().getResources().getString(R.string.cvs_group_apply), msgItem.getOriginUserName(), groupContent);
                } else if (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_INVITE) {
                    fullMsg = String.format(getContext().getResources().getString(R.string.cvs_group_invite), msgItem.getOriginUserName(), groupContent);
                } else if (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_INCOME) {
                    fullMsg = String.format(getContext().getResources().getString(R.string.cvs_group_income), msgItem.getOriginUserName(), groupContent, msgItem.getMoney());
                } else if (msgItem.getMessageType() == SystemMessage.MessageType.TOPIC_INCOME) {
                    fullMsg = String.format(getContext().getResources().getString(R.string.cvs_topic_income), msgItem.getOriginUserName(), groupContent, msgItem.getMoney());
                }
                SpannableString spannableString = new SpannableString(fullMsg);
                setUserSpan(msgItem, spannableString);
                setContentSpan(msgItem, spannableString, groupContent);
                // 可点击的span需要设置LinkMovementMethod
                lsmMessage.setText(spannableString);
                lsmMessage.setMovementMethod(LinkMovementMethod.getInstance());

            } else if ((msgItem.getMessageType() == SystemMessage.MessageType.SHARE_GROUP) ||
                    (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_STORY) ||
                    (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_TOPIC)) {
                String groupContent = String.format(getContext().getString(R.string.cvs_content_format), msgItem.getTargetName());
                String fullMsg = "";
                // Marks whether the recorded sharer is the logged-in user. Separate resource
                // strings are used for the sharer's own view and for the creator's view.
                boolean selfShare = (msgItem.getShareUserId() == AppContext.getInstance().getUserId()) ? true : false;
                if (selfShare) {
                    if (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_GROUP) {
                        fullMsg = String.format(getContext().getResources().getString(R.string.cvs_group_share), msgItem.getOriginUserName(), groupContent, msgItem.getMoney());
                    } else if (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_STORY) {
                        fullMsg = String.format(getContext().getResources().getString(R.string.cvs_story_share), msgItem.getOriginUserName(), msgItem.getShareUserName(), msgItem.getMoney());
                    } else if (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_TOPIC) {
                        fullMsg = String.format(getContext().getResources().getString(R.string.cvs_topic_share), msgItem.getOriginUserName(), msgItem.getShareUserName(), groupContent, msgItem.getMoney());
                    }

                } else {
                    if (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_GROUP) {
                        fullMsg = String.format(getContext().getResources().getString(R.string.cvs_group_share_creator), msgItem.getOriginUserName(), msgItem.getShareUserName(), groupContent, msgItem.getMoney());
                    } else if (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_STORY) {
                        fullMsg = String.format(getContext().getResources().getString(R.string.cvs_story_share_creator), msgItem.getOriginUserName(), msgItem.getShareUserName(), msgItem.getMoney());
                    } else if (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_TOPIC) {
                        fullMsg = String.format(getContext().getResources().getString(R.string.cvs_topic_share_creator), msgItem.getOriginUserName(), msgItem.getShareUserName(), groupContent, msgItem.getMoney());
                    }

                }

                SpannableString spannableString = new SpannableString(fullMsg);
                setUserSpan(msgItem, spannableString);
                // 自己分享的小站消息不设置分享人的点击
                if (msgItem.getMessageType() != SystemMessage.MessageType.SHARE_GROUP || !selfShare) {
                    // Searching starts after the origin name's length, so a sharer name equal to
                    // or contained in the leading origin name is not matched at position 0. For
                    // example, origin "Li" and sharer "Li" makes the search begin at index 2.
                    setSecUserSpan(msgItem, spannableString, msgItem.getOriginUserName().length());
                }
                // 分享故事没有内容点击
                if (msgItem.getMessageType() != SystemMessage.MessageType.SHARE_STORY) {
                    setContentSpan(msgItem, spannableString, groupContent);
                }
                // 可点击的span需要设置LinkMovementMethod
                lsmMessage.setText(spannableString);
                lsmMessage.setMovementMethod(LinkMovementMethod.getInstance());

            } else if (msgItem.getMessageType() == SystemMessage.MessageType.FORUM_INCOME) {
                String forumContent = String.format(getContext().getString(R.string.cvs_content_format), msgItem.getTargetName());
                String fullMsg = String.format(getContext().getResources().getString(R.string.cvs_forum_income), msgItem.getOriginUserName(), forumContent, msgItem.getMoney());
                SpannableString spannableString = new SpannableString(fullMsg);
                setUserSpan(msgItem, spannableString);
                setContentSpan(msgItem, spannableString, forumContent);
                // 可点击的span需要设置LinkMovementMethod
                lsmMessage.setText(spannableString);
                lsmMessage.setMovementMethod(LinkMovementMethod.getInstance());
            } else if (msgItem.getMessageType() == SystemMessage.MessageType.BENEFIT) {
                String fullMsg = String.format(getContext().getResources().getString(R.string.cvs_benefit),
                        msgItem.getOriginUserName(), msgItem.getMoney());
                SpannableString spannableString = new SpannableString(fullMsg);
                // Unlike the other cases, this format may not start with the name, so its position
                // is looked up. The name must appear in the text, otherwise indexOf gives -1 and
                // the span range is not valid.
                int index = fullMsg.indexOf(msgItem.getOriginUserName());
                setUserSpan(msgItem, spannableString, index);
                // 可点击的span需要设置LinkMovementMethod
                lsmMessage.setText(spannableString);
                lsmMessage.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // These rows get no spans, so only the raw message text is shown.
                lsmMessage.setText(msgItem.getMessage());
            }
        }

        /**
         * 为打赏人 / 邀请人 / 申请人 做点击事件
         *
         * @param msgItem
         * @param sp
         * @param index   用户名在消息中的起始位置
         */
        private void setUserSpan(final SystemMessage msgItem, SpannableString sp, int index) {
            // The theme colour is read from SkinManager at bind time, so a skin change shows up
            // only when the row is bound again.
            final int color = SkinManager.getInstance().getColor(R.color.theme_color);

            final SystemMessage message = msgItem;

            int start = index;
            // A null origin name gives a zero-length span starting at index.
            int end = start + ((msgItem.getOriginUserName() == null) ? 0 : msgItem.getOriginUserName().length());
            // SpannableString可以直接通过索引操作span
            sp.setSpan(new ClickColorSpan(color) {
                @Override
                public void onClick(View widget) {
                    NavigationManager.gotoUserInfo(getContext(), message.getOriginUserId());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Shorthand for messages whose format puts the origin user's name first.
         */
        private void setUserSpan(final SystemMessage msgItem, SpannableString sp) {
            setUserSpan(msgItem, sp, 0);
        }

        /**
         * Marks the sharer's name as a link to the sharer's profile. startIndex lets the caller
         * skip the leading origin name.
         */
        private void setSecUserSpan(final SystemMessage msgItem, SpannableString sp, int startIndex) {
            final int color = SkinManager.getInstance().getColor(R.color.theme_color);

            final SystemMessage message = msgItem;
            // 获取第二级用户进行点击设定
            int start = sp.toString().indexOf(msgItem.getShareUserName(), startIndex);
            int end = start + ((msgItem.getShareUserName() == null) ? 0 : msgItem.getShareUserName().length());
            // SpannableString可以直接通过索引操作span
            sp.setSpan(new ClickColorSpan(color) {
                @Override
                public void onClick(View widget) {
                    NavigationManager.gotoUserInfo(getContext(), message.getShareUserId());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * @param msgItem
         * @param sp
         * @param content 某一内容方面，例如小站名字，或小站的话题等
         */
        private void setContentSpan(final SystemMessage msgItem, SpannableString sp, String content) {
            // Marks the wrapped target text as a link whose destination depends on the message
            // type.
            final int color = SkinManager.getInstance().getColor(R.color.theme_color);
            final SystemMessage message = msgItem;
            // lastIndexOf is used because the formats place the content after the user names. If a
            // name happens to contain the same text, the later occurrence is still the content.
            // For example, "Cats joined Cats" with content "Cats" gives start 12 and end 16.
            int start = sp.toString().lastIndexOf(content);
            int end = start + content.length();
            // SpannableString可以直接通过索引操作span
            sp.setSpan(new ClickColorSpan(color) {
                @Override
                public void onClick(View widget) {
                    // 按消息类型跳转不同的页面
                    if ((msgItem.getMessageType() == SystemMessage.MessageType.GROUP_APPLY) ||
                            (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_INVITE) ||
                            (msgItem.getMessageType() == SystemMessage.MessageType.GROUP_INCOME) ||
                            (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_GROUP)) {
                        NavigationManager.gotoGroupCardActivity(getContext(), msgItem.getTargetId());
                    } else if ((msgItem.getMessageType() == SystemMessage.MessageType.STORY_INCOME) ||
                            (msgItem.getMessageType() == SystemMessage.MessageType.TOPIC_INCOME) ||
                            (msgItem.getMessageType() == SystemMessage.MessageType.SHARE_TOPIC)) {
                        NavigationManager.gotoInsideTopicDetalis(getContext(), msgItem.getTargetId());
                    } else if (msgItem.getMessageType() == SystemMessage.MessageType.FORUM_INCOME) {
                        // Forum income opens the group taken from the extra data. When that extra
                        // is null, the tap does nothing.
                        if (msgItem.getExtra() != null) {
                            NavigationManager.gotoGroupCardActivity(getContext(), msgItem.getExtra().getGroupId());
                        }
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
