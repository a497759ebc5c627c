/*
 * Binds a list of NoticeCommentItemDTO notifications to swipeable RecyclerView rows. Each row
 * shows who commented or replied, what they wrote with any attached media, and a preview of the
 * item they responded to. onBindViewHolder chooses between two arrangements: when the item carries
 * both a reply user and a reply, it shows the reply against the original comment; otherwise it
 * shows the comment against the content. Both arrangements go through showItem and then
 * showContentInfo, which fill the same view slots. Row taps and delete taps are reported through
 * CommentListAdatperListener with the item's comment list id.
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
import com.garletra.baselib.util.SizeUtils;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeCommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.notice.R;
import com.obderix.wangwangsocial.notice.mvp.widget.SwipeMenuLayout;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. setList does not refresh the view itself, so the caller must
     * notify the adapter after changing it. The list stays null until setList is called, which
     * getItemCount treats as no rows.
     */
    private List<NoticeCommentItemDTO> mList;
    private CommentListAdatperListener mListener;

    /**
     * Leaves the list null, so the adapter shows no rows until setList is called.
     */
    public CommentListAdapter(Context context) {
        this.mContext = context;
    }

    public CommentListAdapter(Context context, List<NoticeCommentItemDTO> list) {
        this.mContext = context;
        setList(list);
    }

    public void setListener(CommentListAdatperListener listener) {
        mListener = listener;
    }

    public void setList(List<NoticeCommentItemDTO> list) {
        mList = list;
    }

    @NonNull
    @Override
    public CommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.notice_adapter_comment_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns early for an out-of-range position or a null item, leaving the recycled holder's
        // previous contents on screen.
        if (position < 0 || position >= mList.size()) {
            return;
        }

        final NoticeCommentItemDTO item = mList.get(position);
        if (item == null) {
            return;
        }

        final UserInfoDTO contentInfo = item.getContentUserInfo();
        final UserInfoDTO commentInfo = item.getCommentUserInfo();
        final UserInfoDTO replyInfo = item.getReplyUserInfo();
        final ContentListItemDTO content = item.getContent();
        final CommentItemDTO contentComment = item.getContentComment();
        final CommentItemDTO commentReply = item.getContentCommentReply();
        final List<MediaItemDTO> contentCommentMediaList = item.getContentCommentMedias();
        final List<MediaItemDTO> contentMediaList = item.getContentMedias();

        // Clears the tap listener from the previous binding before either branch installs a new
        // one, because holders are reused across items.
        holder.contentLayout.setOnClickListener(null);


        // A state of 0 shows the unread label; any other value shows the read label.
        holder.stateTV.setText(item.getState() == 0 ? "未读" : "已读");
        // Needs both the reply user and the reply; with only one of them the row falls back to the
        // comment layout. Here the reply is the main text, the original comment becomes the quoted
        // preview with the comment's media, and no media is shown beside the reply itself.
        if (replyInfo != null && commentReply != null) {//如果存在二级回复
            showItem(holder, replyInfo, commentReply, commentInfo, contentComment, null, null, contentCommentMediaList);
            //点击评论内容跳转
            holder.contentLayout.setOnClickListener(view -> {
                if (contentComment != null) {
                    // Copies the commenter's avatar, nickname and user id onto the comment object
                    // in the list before navigating, although the route call itself only passes
                    // the content id.
                    if (commentInfo != null) {
                        contentComment.setAvatar(commentInfo.getAvatar());
                        contentComment.setNickName(commentInfo.getNickname());
                        contentComment.setUserId(commentInfo.getUserId());
                    }
                    HomeRouterHelper.startContentDetail(mContext, contentComment.getContentId());
                }

                if (mListener != null) {
                    mListener.onReadItem(item.getCommentListId());
                }
            });
            holder.tipTextView.setText("回复了你");
        } else {
            // The comment is the main text with its own media, and the commented content becomes
            // the quoted preview with the content's media.
            showItem(holder, commentInfo, contentComment, contentInfo, null, content, contentCommentMediaList, contentMediaList);
            //点击评论内容跳转
            holder.contentLayout.setOnClickListener(view -> {
                // content may be null here, since only the reply branch checks its inputs, so a
                // tap on a row without content skips navigation.
                if (content != null) {
                    HomeRouterHelper.startContentDetail(mContext, content.getContentId());
                }

                if (mListener != null) {
                    mListener.onReadItem(item.getCommentListId());
                }
            });
            holder.tipTextView.setText("评论了你");
        }

        // The time comes from the notification's creation time, not from the comment or the reply.
        holder.replyTimeTV.setText(WWTextUtil.formatPublishTime(mContext, item.getCreatTime()));

        // Snaps shut, without animation, any swipe menu left open on this holder by an earlier
        // binding.
        holder.swipeMenuLayout.quickClose();
        // Closes the menu with animation and then reports the delete; the adapter does not remove
        // the row itself.
        holder.deleteTV.setOnClickListener(view -> {
            holder.swipeMenuLayout.smoothClose();

            if (mListener != null) {
                mListener.onDeleteItem(item.getCommentListId());
            }
        });
    }

    /**
     * If userInfo is null, the avatar and name keep whatever the recycled holder last showed, and
     * the same holds for the main text when replyItem is null. For the preview, contentComment's
     * text wins over content's text, and the last image and last video found in contentMediaList
     * are passed on.
     */
    private void showItem(@NonNull CommentListAdapter.ViewHolder holder, UserInfoDTO userInfo,
                          CommentItemDTO replyItem, UserInfoDTO contentUserInfo, CommentItemDTO contentComment,
                          ContentListItemDTO content, List<MediaItemDTO> replyMediaList,
                          List<MediaItemDTO> contentMediaList) {

        //显示评论人信息
        if (userInfo != null) {
            ImageLoader.load(mContext).url(userInfo.getAvatar())
                    .placeholder(R.drawable.common_ic_default_head).circle().centerCrop().into(holder.reviewerAvatarIV);
            holder.reviewerNameTV.setText(userInfo.getNickname());
        }

        //显示回复多媒体内容
        holder.mediaIV.setVisibility(View.GONE);
        holder.videoFlagIV1.setVisibility(View.GONE);
        holder.voicePlayView.setVisibility(View.GONE);

        //回复内容
        if (replyItem != null) {
            holder.replyContentTV.setText(replyItem.getContent());

            // Each media item switches on an indicator by type: 3 loads an image into mediaIV, 1
            // shows the voice view with a duration, and 2 only shows the video flag. Several
            // images all load into the same view.
            if (replyMediaList != null && replyMediaList.size() > 0) {
                for (final MediaItemDTO media : replyMediaList) {
                    if (media.getMediaType() == 3) {
                        holder.mediaIV.setVisibility(View.VISIBLE);
                        ImageLoader.load(mContext).url(media.getUrl())
                                .centerCrop().cornerWidth(SizeUtils.dp2px(8)).into(holder.mediaIV);
                    } else if (media.getMediaType() == 1) {
                        holder.voicePlayView.setVisibility(View.VISIBLE);

                        // A missing or non-numeric extendData falls back to a zero duration; for
                        // example "12" sets 12, while null throws and lands in the catch, which
                        // sets 0.
                        try {
                            holder.voicePlayView.setDuration(Integer.parseInt(media.getExtendData()));
                        } catch (Exception e) {
                            holder.voicePlayView.setDuration(0);
                        }
                    } else if (media.getMediaType() == 2) {
                        holder.videoFlagIV1.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        //显示内容
        String contentName = "";
        if (contentUserInfo != null) {
            contentName = contentUserInfo.getNickname();
        }

        String contentText = "";
        if (content != null) {
            contentText = content.getContent();
        }
        // Checked after content so that the comment's text overrides it, though each branch of
        // onBindViewHolder passes only one of the two.
        if (contentComment != null) {
            contentText = contentComment.getContent();
        }

        MediaItemDTO imageMedia = null;
        MediaItemDTO videoMedia = null;
        // Keeps the last image (type 3) and the last video (type 2) in list order; voice items
        // play no part in the preview.
        if (contentMediaList != null) {
            for (MediaItemDTO media : contentMediaList) {
                if (media.getMediaType() == 3) {
                    imageMedia = media;
                } else if (media.getMediaType() == 2) {
                    videoMedia = media;
                }
            }
        }
        showContentInfo(holder, contentName, contentText, imageMedia, videoMedia);
    }

    /**
     * Sets both texts and hides both indicators before turning on the ones that have media, so a
     * recycled row does not keep a stale preview image or video flag.
     */
    private void showContentInfo(@NonNull CommentListAdapter.ViewHolder holder, String contentUserName, String contentText,
                                 MediaItemDTO media, MediaItemDTO videoMedia) {
        holder.contentNameTV.setText(contentUserName);
        holder.contentTV.setText(contentText);
        holder.contentIV.setVisibility(View.GONE);
        if (media != null) {
            holder.contentIV.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext).url(media.getUrl())
                    .centerCrop().cornerWidth(SizeUtils.dp2px(8)).into(holder.contentIV);
        }

        holder.videoFlagIV2.setVisibility(View.GONE);
        if (videoMedia != null) {
            holder.videoFlagIV2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Both callbacks receive the notification's comment list id. onReadItem fires on every row
     * tap, whether or not a content detail was opened.
     */
    public interface CommentListAdatperListener {
        void onDeleteItem(int commentListId);

        void onReadItem(int commentListId);
    }

    /**
     * Looks up every child view once when the holder is created. videoFlagIV1 marks a video beside
     * the main text, and videoFlagIV2 marks one in the preview.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView reviewerAvatarIV;
        TextView reviewerNameTV;
        TextView stateTV;
        TextView tipTextView;
        TextView replyContentTV;
        ImageView mediaIV;
        VoicePlayView voicePlayView;
        ImageView videoFlagIV1;
        TextView replyTimeTV;
        ImageView contentIV;
        TextView contentTV;
        TextView contentNameTV;
        TextView deleteTV;
        SwipeMenuLayout swipeMenuLayout;
        View contentLayout;
        ImageView videoFlagIV2;

        public ViewHolder(View itemView) {
            super(itemView);

            this.reviewerAvatarIV = itemView.findViewById(R.id.reviewer_avatar_image_view);
            this.tipTextView = itemView.findViewById(R.id.tip_text_view);
            this.reviewerNameTV = itemView.findViewById(R.id.reviewer_name_text_view);
            this.stateTV = itemView.findViewById(R.id.state_text_view);
            this.replyContentTV = itemView.findViewById(R.id.reply_content_text_view);
            this.mediaIV = itemView.findViewById(R.id.media_image_view);
            this.voicePlayView = itemView.findViewById(R.id.voice_play_view);
            this.replyTimeTV = itemView.findViewById(R.id.reply_time_text_view);
            this.contentIV = itemView.findViewById(R.id.content_image_view);
            this.contentNameTV = itemView.findViewById(R.id.content_name_text_view);
            this.contentTV = itemView.findViewById(R.id.content_text_view);
            this.deleteTV = itemView.findViewById(R.id.delete_text_view);
            this.swipeMenuLayout = itemView.findViewById(R.id.swipe_menu_layout);
            this.contentLayout = itemView.findViewById(R.id.content_layout);
            this.videoFlagIV1 = itemView.findViewById(R.id.video_flag_iv1);
            this.videoFlagIV2 = itemView.findViewById(R.id.video_flag_iv2);
        }
    }
}
