/*
 * Binds comment items into RecyclerView rows for either a comment list (type 1) or a reply list
 * (type 2), and in a reply list it styles position 0 differently from later rows. Because holders
 * are reused, each bind resets and sets the section title, owner badge, divider and background,
 * reply prefix, reply count, like state, voice clip and media thumbnail. Clicks are reported
 * through CommentListListener, and avatar and media clicks also open the profile page, the picture
 * preview or the video player. Count and like callbacks write the new value back into the item and
 * redraw every row.
 */
package com.obderix.wangwangsocial.home.mvp.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.SizeUtils;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.router.personal.PersonalRouterHelper;
import com.obderix.wangwangsocial.commonservice.utils.SpannableStringUtil;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;
import com.obderix.wangwangsocial.commonservice.widget.CommentNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.SupportView;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.google.gson.Gson;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    /**
     * Each method receives the item bound to the clicked row.
     */
    public interface CommentListListener {
        void onAvatar(CommentItemDTO entity);
        void onMore(CommentItemDTO entity);
        void onCommentNum(CommentItemDTO entity);
        void onPicture(CommentItemDTO entity);
        void onVideo(CommentItemDTO entity);
        void onCommentItem(CommentItemDTO entity);
    }

    private Context mContext;
    private Activity mActivity;
    private List<CommentItemDTO> mList;
    private CommentListListener mCommentListListener;
    // 1: comment list, 2: reply list
    private int mType;
    /**
     * Positions whose rows show the hot-comment or new-comment section title in a type 1 list; the
     * default -1 matches no position.
     */
    private int mHotIndex = -1;
    private int mNewIndex = -1;
    private IBaseView mBaseView;
    /**
     * Compared with each item's user id to decide the owner badge; at the default -1, only items
     * whose user id is -1 get the badge.
     */
    private int mContentUserId = -1;

    public CommentListAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public void setBaseView(IBaseView baseView) {
        mBaseView = baseView;
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setCommentListListener(CommentListListener commentListener) {
        this.mCommentListListener = commentListener;
    }

    /**
     * Replaces the data reference only; rows change only after the caller requests a refresh.
     */
    public void setList(List<CommentItemDTO> list) {
        this.mList = list;
    }

    public void setContentUserId(int contentUserId) {
        mContentUserId = contentUserId;
    }

    @NonNull
    @Override
    public CommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.home_adapter_comment_list, parent, false);
        ViewHolder holder = new ViewHolder(mContext, inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentListAdapter.ViewHolder holder,
                                 int position) {
        if (null == mList) {
            return;
        }
        CommentItemDTO entity = mList.get(position);
        // The click handler reads the item from the view's tag at click time, so it reports
        // whatever item is currently bound to the row.
        holder.rootView.setTag(entity);
        holder.rootView.setOnClickListener(v -> {
            if (null != mCommentListListener && v.getTag() instanceof CommentItemDTO) {
                mCommentListListener.onCommentItem((CommentItemDTO) v.getTag());
            }
        });

        if (mType == 1) {
            // Titles appear only in type 1 lists, and the hot index is checked first, so if both
            // indexes name the same position the hot title wins.
            if (position == mHotIndex) {
                holder.titleTV.setVisibility(View.VISIBLE);
                holder.titleTV.setText(R.string.home_text_hot_comment);
                holder.titleTV.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.home_ic_fire), null, null, null);
            } else if (position == mNewIndex) {
                holder.titleTV.setVisibility(View.VISIBLE);
                holder.titleTV.setText(R.string.home_text_new_comment);
                holder.titleTV.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.home_ic_clock), null, null, null);
            } else {
                holder.titleTV.setVisibility(View.GONE);
            }
        } else {
            holder.titleTV.setVisibility(View.GONE);
        }

        int textColor = SkinManager.getInstance().getColorById(mContext, R.color.common_skin_textcolor_base).getDefaultColor();
        Drawable bg = SkinManager.getInstance().getDrawableById(mContext, R.drawable.home_skin_shape_corner_owner_state);
        holder.ownerFlagTV.setBackground(bg);
        holder.ownerFlagTV.setTextColor(textColor);
        // Position 0 of a reply list never shows the badge, even when its user is the content
        // owner.
        boolean isOwner = entity.getUserId() == mContentUserId;
        if (mType == 2 && position == 0) {
            isOwner = false;
        }
        holder.ownerFlagTV.setVisibility(isOwner ? View.VISIBLE : View.GONE);

        holder.commentNumTV.setVisibility(View.VISIBLE);
        holder.likeTV.setVisibility(View.VISIBLE);
        holder.dividerLine.setVisibility(View.VISIBLE);
        // Type 1 rows hide the divider view and use one divider color; type 2 rows use another
        // color and then vary by position.
        if (mType == 1) {
            holder.dividerView.setVisibility(View.GONE);
            ColorStateList colorState = SkinManager.getInstance().getColorById(mContext, R.color.home_skin_comment_list_divider);
            holder.dividerLine.setBackgroundColor(colorState.getDefaultColor());
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            ColorStateList colorState = SkinManager.getInstance().getColorById(mContext, R.color.home_skin_comment_list_divider2);
            holder.dividerLine.setBackgroundColor(colorState.getDefaultColor());

            // In a reply list, position 0 gets a transparent background with no dividers and keeps
            // its count and like controls. Position 1 gets the first background shape and later
            // positions get the second, and both hide the count and like controls. For three
            // items: 0 is transparent, 1 uses the first shape, 2 uses the second.
            if (position == 0) {
                holder.dividerView.setVisibility(View.GONE);
                holder.rootView.setBackgroundColor(Color.TRANSPARENT);
                holder.dividerLine.setVisibility(View.GONE);
            } else {
                Drawable drawable;
                if (position == 1) {
                    drawable = SkinManager.getInstance().getDrawableById(mContext, R.drawable.home_skin_shape_comment_bg_1);
                    holder.rootView.setBackground(drawable);
                } else {
                    drawable = SkinManager.getInstance().getDrawableById(mContext, R.drawable.home_skin_shape_comment_bg_2);
                    holder.rootView.setBackground(drawable);
                }
                holder.commentNumTV.setVisibility(View.GONE);
                holder.likeTV.setVisibility(View.GONE);
            }
        }
        // The last row never shows a divider line; with 5 items, position 4 hides it.
        if (position >= getItemCount() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
        }

        ImageLoader.load(mContext).url(entity.getAvatar()).circle().into(holder.avatarIV);
        holder.avatarIV.setTag(R.id.home_id_tag_entity, entity);
        holder.avatarIV.setOnClickListener(v -> {
            if (null != mCommentListListener && v.getTag(R.id.home_id_tag_entity) instanceof CommentItemDTO) {
                mCommentListListener.onAvatar((CommentItemDTO)v.getTag(R.id.home_id_tag_entity));
                // Profile navigation uses the bound item's user id and happens only when a
                // listener is set.
                PersonalRouterHelper.toPersonalPage(entity.getUserId());
            }
        });
        holder.nameTV.setText(entity.getNickName());
        holder.moreIV.setTag(R.id.home_id_tag_entity, entity);
        holder.moreIV.setOnClickListener(v -> {
            if (null != mCommentListListener && v.getTag(R.id.home_id_tag_entity) instanceof CommentItemDTO) {
                mCommentListListener.onMore((CommentItemDTO)v.getTag(R.id.home_id_tag_entity));
            }
        });

        int contentColor = SkinManager.getInstance().getColorById(mContext, R.color.home_skin_name_content_text).getDefaultColor();
        int nameColor = SkinManager.getInstance().getColorById(mContext, R.color.home_skin_name_text).getDefaultColor();
        // The reply prefix naming the answered user appears only in reply rows after position 0,
        // when both nickname and content are non-empty and the answered user is neither the
        // commenter nor the content owner.
        if (mType == 2
                && position != 0
                && mType != 1
                && !XTextUtil.isEmpty(entity.getAnsNickName())
                && !XTextUtil.isEmpty(entity.getContent())
                && entity.getAnsweredUserId() != entity.getUserId()
                && entity.getAnsweredUserId() != mContentUserId) {
            int[] colors = new int[]{nameColor, contentColor};
            // The nickname part takes nameColor and the content part takes contentColor, passed as
            // arrays in matching order.
            SpannableStringBuilder spannable = SpannableStringUtil.createV2(new String[]{"回复 " + entity.getAnsNickName() + " : ", entity.getContent() == null ? "" : entity.getContent()}, colors);
            holder.contentTV.setText(spannable);
        } else {
            // Plain text uses contentColor set on the view itself rather than through spans.
            holder.contentTV.setTextColor(contentColor);
            holder.contentTV.setText(entity.getContent());
        }

        holder.timeTV.setText(WWTextUtil.formatPublishTime(mContext, entity.getCreateTime()));

        // The reply count is tappable only in comment lists.
        holder.commentNumTV.setClickable(mType == 1);
        holder.commentNumTV.setCommentId(entity.getCommentId());
        // A failure while setting the user id or serializing the item is logged, and binding
        // continues.
        try {
            holder.commentNumTV.setUserId(entity.getUserId());
            holder.commentNumTV.setCommentJson(new Gson().toJson(entity));
        } catch (Exception e) {
            LogHelper.e(e.getMessage());
        }
        holder.commentNumTV.setNumber(entity.getCommentTotal());
        // Writes the new total into the item and redraws all rows, so the count survives
        // rebinding.
        holder.commentNumTV.setCallback(commentTotal -> {
            entity.setCommentTotal(commentTotal);
            notifyDataSetChanged();
        });

        // Any value above 0 counts as liked.
        holder.likeTV.setChecked(entity.getIsSupport() > 0);
        holder.likeTV.setTag(entity);
        holder.likeTV.setObjectID(entity.getCommentId());
        holder.likeTV.setBaseView(mBaseView);
        // Enables loading feedback on the like view with the given message.
        holder.likeTV.setShowLoading(true);
        holder.likeTV.setLoadingMessage("正在点赞");
        holder.likeTV.setSupportType(2);
        holder.likeTV.setSupportNum(entity.getSupportTotal());
        holder.likeTV.setCallback(new SupportView.SupportViewCallback() {
            @Override
            public void onClick(SupportView view, int type, int praiseObjID, boolean isSupport) {

            }

            @Override
            public void onSupport(SupportView view, int type, int praiseObjID, int count) {
                // Only a completed like is handled: the item is marked liked, takes the count the
                // view reports, and all rows redraw.
                entity.setIsSupport(1);
                entity.setSupportTotal(count);
                CommentListAdapter.this.notifyDataSetChanged();
            }
        });

        // Hidden first so a recycled row does not keep an earlier clip; only the first voice entry
        // is used, only when its length is above 0, and that length is cast to int for the
        // duration.
        holder.voicePlayView.setVisibility(View.GONE);
        if (null != entity.getVoiceList() && entity.getVoiceList().size() > 0) {
            MediaItemDTO mediaItemDTO = entity.getVoiceList().get(0);
            if (null != mediaItemDTO && mediaItemDTO.getLength() > 0) {
                holder.voicePlayView.setVisibility(View.VISIBLE);
                holder.voicePlayView.setVoicePath(mediaItemDTO.getUrl());
                holder.voicePlayView.setDuration((int)mediaItemDTO.getLength());
            }
        }

        // Picture state is fully reset because holders are reused; otherwise a row without media
        // could show an earlier row's image or click handler.
        holder.pictureIV.setVisibility(View.GONE);
        holder.pictureIV.setImageDrawable(null);
        holder.pictureIV.setOnClickListener(null);
        holder.pictureIV.setTag(R.id.home_id_tag_entity, null);

        holder.videoPlayIV.setVisibility(View.GONE);
        if (null != entity.getPictureList() && entity.getPictureList().size() > 0) {
            // Only the first picture entry is used; if it is not type 3, the view is still made
            // visible but stays empty with no click handler unless the video branch below adds
            // one.
            holder.pictureIV.setVisibility(View.VISIBLE);
            MediaItemDTO mediaItemDTO = entity.getPictureList().get(0);
            // media type 3: image
            if (null != mediaItemDTO && mediaItemDTO.getMediaType() == 3) {
                // Corners are rounded by 8 dp converted to pixels.
                ImageLoader.load(mContext).url(mediaItemDTO.getUrl()).centerCrop().cornerWidth(SizeUtils.dp2px(8)).into(holder.pictureIV);
                picClick(holder, entity);
            }
        }
        // A video list makes the thumbnail visible with a play overlay. No frame is loaded here,
        // so the image comes from the picture list or stays empty.
        if (null != entity.getVedioList() && entity.getVedioList().size() > 0) {
            holder.pictureIV.setVisibility(View.VISIBLE);
            holder.videoPlayIV.setVisibility(View.VISIBLE);
            picClick(holder, entity);
        } else {
            holder.videoPlayIV.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the item to the thumbnail and sets a click handler that uses the first video entry
     * when the video list is non-empty, otherwise the first picture entry. Type 3 reports
     * onPicture and opens the picture preview, type 2 reports onVideo and starts video playback,
     * and other types do nothing. Nothing happens without a listener, and navigation also needs an
     * activity.
     */
    private void picClick(CommentListAdapter.ViewHolder holder, CommentItemDTO entity) {
        holder.pictureIV.setTag(R.id.home_id_tag_entity, entity);
        holder.pictureIV.setOnClickListener(v -> {
            if (null != mCommentListListener && v.getTag(R.id.home_id_tag_entity) instanceof CommentItemDTO) {
                CommentItemDTO data = (CommentItemDTO)v.getTag(R.id.home_id_tag_entity);
                MediaItemDTO mediaItemDTO = null;
                // A row with both lists opens its video, because the video list is checked first.
                if (null != data.getVedioList() && data.getVedioList().size() > 0) {
                    mediaItemDTO = data.getVedioList().get(0);
                } else if (null != data.getPictureList() && data.getPictureList().size() > 0) {
                    mediaItemDTO = data.getPictureList().get(0);
                }
                if (null != mediaItemDTO) {
                    // media type 3: image, 2: video
                    if (mediaItemDTO.getMediaType() == 3) {
                        mCommentListListener.onPicture((CommentItemDTO)v.getTag(R.id.home_id_tag_entity));
                        if (null != mActivity) {
                            MediaSelectorHelper.startPicturePreview(mActivity, 0, mediaItemDTO.getUrl());
                        }
                    } else if (mediaItemDTO.getMediaType() == 2) {
                        mCommentListListener.onVideo((CommentItemDTO)v.getTag(R.id.home_id_tag_entity));
                        if (null != mActivity) {
                            MediaSelectorHelper.startVideoPlay(mActivity, mediaItemDTO.getUrl());
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // An unset list yields 0 rows.
        return null == mList ? 0 : mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarIV;
        TextView nameTV;
        ImageView moreIV;
        TextView contentTV;
        ImageView pictureIV;
        ImageView videoPlayIV;
        TextView timeTV;
        SupportView likeTV;
        CommentNumTextView commentNumTV;
        VoicePlayView voicePlayView;
        TextView titleTV;
        View dividerView;
        View rootView;
        View dividerLine;
        TextView ownerFlagTV;
        Context mContext;
        public ViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            avatarIV = itemView.findViewById(R.id.avatar_image_view);
            nameTV = itemView.findViewById(R.id.name_text_view);
            moreIV = itemView.findViewById(R.id.more_image_view);
            contentTV = itemView.findViewById(R.id.content_text_view);
            pictureIV = itemView.findViewById(R.id.picture_image_view);
            videoPlayIV = itemView.findViewById(R.id.video_play_image_view);
            timeTV = itemView.findViewById(R.id.time_text_view);
            likeTV = itemView.findViewById(R.id.like_count_text_view);
            commentNumTV = itemView.findViewById(R.id.comment_num_text_view);
            voicePlayView = itemView.findViewById(R.id.voice_play_view);
            titleTV = itemView.findViewById(R.id.title_text_view);
            dividerView = itemView.findViewById(R.id.divider_view);
            rootView = itemView.findViewById(R.id.root_view);
            dividerLine = itemView.findViewById(R.id.divider_line);
            ownerFlagTV = itemView.findViewById(R.id.owner_flag_text_view);
        }
    }

    /**
     * Like setList, these take effect on the next bind.
     */
    public void setHotIndex(int hotIndex) {
        mHotIndex = hotIndex;
    }

    public void setNewIndex(int newIndex) {
        mNewIndex = newIndex;
    }
}
