/*
 * Binds content posts into RecyclerView rows. Each row shows the author's avatar, nickname with a
 * level badge, fan count, a follow toggle, a like toggle, one tag, the text, an optional voice
 * clip, and either one video or a horizontally paging picture strip. onBindViewHolder picks media
 * in order: video first, returning early, and otherwise pictures through a nested
 * ContentListImageAdapter. That strip is paged by a PagerSnapHelper whose snap callback refreshes
 * a "current/total" label through fixPictureIndex. Clicks go to the ContentListListener, and
 * widget callbacks write follow, like, fan-count and nickname changes back into the bound item so
 * a later rebind shows them.
 */
package com.obderix.wangwangsocial.home.mvp.widget.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.widget.FansNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.commonservice.widget.MPLinearLayoutManager;
import com.obderix.wangwangsocial.commonservice.widget.NicknameTextView;
import com.obderix.wangwangsocial.commonservice.widget.SupportView;
import com.obderix.wangwangsocial.commonservice.widget.jzvd.WWJzvdStd;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListTagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {

    public static final String TAG = "ContentListAdapter";

    /**
     * Handed to the follow and like widgets on each bind, so rows bound before setBaseView keep
     * the old value until they are rebound.
     */
    private IBaseView mBaseView;

    private Context mContext;

    /**
     * The caller's list is stored by reference, so the caller must notify this adapter after
     * changing it.
     */
    private List<ContentListItemDTO> mList;

    /**
     * May be null; every click lambda checks it again when it fires, except the row click, which
     * is only installed when it is non-null at bind time.
     */
    private ContentListListener mListener;

    public void setBaseView(IBaseView baseView) {
        mBaseView = baseView;
    }

    public ContentListAdapter(Context context, List<ContentListItemDTO> list) {
        mContext = context;
        mList = list;

    }

    public void setListener(ContentListListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_adapter_content_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // An out-of-range position or a null item returns at once, leaving the recycled holder's
        // previous content on screen.
        if (i < 0 || i >= mList.size()) {
            return;
        }
        final ContentListItemDTO item = mList.get(i);
        if (item == null) {
            return;
        }
        if (mListener != null) {
            // The item rides on the view's tag, so the lambda reports whatever item the view was
            // last bound to, not a stale capture.
            viewHolder.rootView.setTag(item);
            viewHolder.rootView.setOnClickListener(view -> {
                if (view.getTag() instanceof ContentListItemDTO) {
                    mListener.onContentClick((ContentListItemDTO) view.getTag());
                }
            });
        }
        // 处理用户信息
        if (item.getUserInfo() != null) {
            // Copies the post's user id into its user info, so the UserInfoDTO sent to
            // onUserInfoClick carries the id.
            item.getUserInfo().setUserId(item.getUserId());
            ImageLoader.load(mContext).url(item.getUserInfo().getAvatar())
                    .placeholder(R.drawable.common_ic_default_head).circle()
                    .into(viewHolder.avatarIV);
            viewHolder.avatarIV.setTag(R.id.home_id_tag_entity, item.getUserInfo());
            viewHolder.avatarIV.setOnClickListener(view -> {
                if (mListener != null && view.getTag(R.id.home_id_tag_entity) instanceof UserInfoDTO) {
                    mListener.onUserInfoClick((UserInfoDTO) view.getTag(R.id.home_id_tag_entity));
                }
            });

            viewHolder.nameTV.setUserId(item.getUserId());

            // Nickname changes seen by the view are written back into the item so a rebind keeps
            // them.
            viewHolder.nameTV.setNicknameChangeListener(nickname -> item.getUserInfo().setNickname(nickname));
            if (XTextUtil.isEmpty(item.getUserInfo().getNickname())) {
                viewHolder.nameTV.setText("");
                viewHolder.nameTV.setCompoundDrawables(null, null, null, null);
            } else {
                viewHolder.nameTV.setText(item.getUserInfo().getNickname());
                // The level defaults to 10 when it is missing or unparsable, then is capped at 10:
                // "7" gives badge 07, "15" gives 10, "abc" gives 10, and "-2" falls to
                // getLevelDrawable's default, 00.
                int level = 10;
                try {
                    level = Integer.parseInt(item.getUserInfo().getLevel());
                } catch (Exception e) {
                }

                level = Math.min(level, 10);
                Drawable drawable = mContext.getResources().getDrawable(getLevelDrawable(level));
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.nameTV.setCompoundDrawables(null, null, drawable, null);
            }
            viewHolder.nameTV.setTag(item.getUserInfo());
            viewHolder.nameTV.setOnClickListener(view -> {
                if (mListener != null && view.getTag() instanceof UserInfoDTO) {
                    mListener.onUserInfoClick((UserInfoDTO) view.getTag());
                }
            });
            viewHolder.fansCountTV.setObjectId(item.getUserId());
            viewHolder.fansCountTV.setNumber(item.getUserInfo().getFriendsTotal());
            // The callback writes a changed fan count back into the user info.
            viewHolder.fansCountTV.setCallback(fansCount -> item.getUserInfo().setFriendsTotal(fansCount));

            // 关注控件
            viewHolder.followView.setBaseView(mBaseView);
            // The follow toggle is configured on every bind because holders are recycled; it is
            // checked when getIsFellow is above zero.
            viewHolder.followView.setShowFollowed(false);
            viewHolder.followView.setSupportUnfollow(false);
            viewHolder.followView.setChecked(item.getIsFellow() > 0);
            viewHolder.followView.setFriendId(item.getUserId());
            // On a follow change, stores 1 or 0 in the item and saves the new follower total into
            // its user info.
            viewHolder.followView.setCallback((view, friendId, isFollow, fellowTotal) -> {
                LogHelper
                        .i("关注更新 ：" + friendId + " " + Boolean.toString(isFollow) + " " + fellowTotal);
                item.setIsFellow(isFollow ? 1 : 0);
                item.getUserInfo().setFellowTotal(fellowTotal);
            });
        }

        // The like toggle is bound for every post, even one without user info, so recycled holders
        // never keep another post's state.
        viewHolder.supportCB.setBaseView(mBaseView);
        viewHolder.supportCB.setChecked(item.getIsSupport() > 0);
        viewHolder.supportCB.setSupportType(1);
        viewHolder.supportCB.setObjectID(item.getContentId());
        viewHolder.supportCB.setShowLoading(true);
        viewHolder.supportCB.setLoadingMessage("正在赞");
        // A successful like marks the item liked and stores the returned count; plain clicks need
        // no handling here.
        viewHolder.supportCB.setCallback(new SupportView.SupportViewCallback() {
            @Override
            public void onSupport(SupportView view, int objectID, int supportType, int count) {
                item.setIsSupport(1);
                item.setSupportTotal(count);
            }

            @Override
            public void onClick(SupportView view, int objectID, int supportType, boolean isSupported) {

            }
        });

        // 此处标签只显示一个
        if (item.getTags() != null && item.getTags().size() > 0) {
            viewHolder.tagTV.setVisibility(View.VISIBLE);
            // Only the first tag is shown; its click reports that tag to onTagClick.
            ContentListTagDTO tag = item.getTags().get(0);
            if (tag != null) {
                viewHolder.tagTV.setText(tag.getTagName());
                viewHolder.tagTV.setTag(tag);
                viewHolder.tagTV.setOnClickListener(view -> {
                    if (mListener != null && view.getTag() instanceof ContentListTagDTO) {
                        mListener.onTagClick((ContentListTagDTO) view.getTag());
                    }
                });
            }
        } else {
            viewHolder.tagTV.setVisibility(View.GONE);
        }

        if (!XTextUtil.isEmpty(item.getContent())) {
            viewHolder.contentTV.setVisibility(View.VISIBLE);
            viewHolder.contentTV.setText(item.getContent());
        } else {
            viewHolder.contentTV.setVisibility(View.GONE);
        }

        // The player is stopped and hidden before rebinding, so a recycled holder neither keeps
        // playing nor shows an earlier post's clip; only the first voice entry is used.
        viewHolder.voicePlayView.stop();
        viewHolder.voicePlayView.setVisibility(View.GONE);
        if (item.getVoiceList() != null && item.getVoiceList().size() > 0) {
            MediaItemDTO voiceItem = item.getVoiceList().get(0);
            if (voiceItem != null) {
                viewHolder.voicePlayView.setVisibility(View.VISIBLE);
                viewHolder.voicePlayView.setVoicePath(voiceItem.getUrl());
                viewHolder.voicePlayView.setDuration((int) voiceItem.getLength());
            }
        }

        // 视频优先显示
        if (item.getVedioList() != null && item.getVedioList().size() > 0) {
            // Only the first video is shown, with the first picture as its thumbnail; the picture
            // strip and index label are then hidden and the method returns early.
            MediaItemDTO videoItem = item.getVedioList().get(0);
            if (videoItem != null) {
                // 显示视频控件
                viewHolder.videoLayout.setVisibility(View.VISIBLE);
                viewHolder.jzvdStd.setVisibility(View.VISIBLE);
                // The player's boolean state toggles the blank control overlay between visible and
                // gone.
                viewHolder.jzvdStd.setViewListener((view, state) -> viewHolder.videoControlBlank
                        .setVisibility(state ? View.VISIBLE : View.GONE));

                viewHolder.jzvdStd.setUp(videoItem.getUrl(), "", 1);
                // 设置预览图
                if (item.getPictureList() != null && item.getPictureList().size() > 0) {
                    MediaItemDTO picItem = item.getPictureList().get(0);
                    String picUrl = picItem.getUrl();
                    ImageLoader.load(mContext).url(picUrl).into(viewHolder.jzvdStd.thumbImageView);
                }

                viewHolder.recyclerView.setVisibility(View.GONE);
                viewHolder.pageIndexTV.setVisibility(View.GONE);
                return;
            }
        } else {
            // 退出播放
            if (viewHolder.jzvdStd != null && viewHolder.jzvdStd.jzDataSource != null
                    && viewHolder.jzvdStd.getCurrentUrl() != null) {
                viewHolder.jzvdStd.release();
            }
        }

        // Reached when there is no video list or its first entry is null, so the picture section
        // below handles the post.
        viewHolder.videoLayout.setVisibility(View.GONE);

        // 再获取图片列表
        if (item.getPictureList() != null && item.getPictureList().size() > 0) {

            // 图片，使用横向循环列表
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            // The nested layout manager and adapter are created once per holder and reused on
            // later binds.
            if (viewHolder.adapter == null) {
                viewHolder.layoutManager = new MPLinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false);
                viewHolder.recyclerView.setLayoutManager(viewHolder.layoutManager);

                viewHolder.adapter = new ContentListImageAdapter(mContext);
                viewHolder.recyclerView.setAdapter(viewHolder.adapter);
            }

            // A new snap helper is made on each bind because its callback captures this item;
            // detaching the old one first clears its fling listener, as attaching fails while
            // another is set.
            if (viewHolder.snapHelper != null) {
                viewHolder.snapHelper.attachToRecyclerView(null);
            }
            viewHolder.snapHelper = new PagerSnapHelper() {
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                    // The target position comes from PagerSnapHelper itself; this override only
                    // refreshes the index label before returning it unchanged.
                    final int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                    //在此处回调监听图片显示index
                    fixPictureIndex(item, viewHolder.pageIndexTV, targetPos);
                    return targetPos;
                }
            };
            viewHolder.snapHelper.attachToRecyclerView(viewHolder.recyclerView);
            // Endless looping is used only for more than one picture.
            viewHolder.adapter.setCircle(item.getPictureList().size() > 1);
            // Must precede fixPictureIndex below, which does nothing while the label is not
            // visible.
            viewHolder.pageIndexTV.setVisibility(View.VISIBLE);

            if (viewHolder.adapter.isCircle()) {
                // Starts near the middle of the Integer.MAX_VALUE range at a multiple of the
                // picture count, so the first picture shows and the user can swipe both ways. With
                // 3 pictures: MAX/2 is 1073741823, divided by 3 is 357913941, times 3 is
                // 1073741823, and 1073741823 % 3 is 0.
                int firstIndex = item.getPictureList().size() * (Integer.MAX_VALUE / 2 /
                        item.getPictureList().size());
                viewHolder.recyclerView.scrollToPosition(firstIndex);
                fixPictureIndex(item, viewHolder.pageIndexTV, firstIndex);
            } else {
                // A single picture gets no index label.
                viewHolder.pageIndexTV.setVisibility(View.GONE);
            }

            viewHolder.adapter.setImages(item.getPictureList());
            // Tapping any picture reports the whole post through onContentClick.
            viewHolder.adapter.setImageClickListener((url, index) -> {
                if (mListener != null) {
                    mListener.onContentClick(item);
                }
            });

            // A full refresh is needed because the images, the loop flag and therefore the item
            // count may all have changed.
            viewHolder.adapter.notifyDataSetChanged();
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.pageIndexTV.setVisibility(View.GONE);
        }

    }

    /**
     * Maps levels 0 to 10 to their badge; any other value, such as a negative one, falls back to
     * the 00 badge.
     */
    private int getLevelDrawable(int level) {
        switch (level) {
            case 0:
                return R.drawable.common_level_small_00;
            case 1:
                return R.drawable.common_level_small_01;
            case 2:
                return R.drawable.common_level_small_02;
            case 3:
                return R.drawable.common_level_small_03;
            case 4:
                return R.drawable.common_level_small_04;
            case 5:
                return R.drawable.common_level_small_05;
            case 6:
                return R.drawable.common_level_small_06;
            case 7:
                return R.drawable.common_level_small_07;
            case 8:
                return R.drawable.common_level_small_08;
            case 9:
                return R.drawable.common_level_small_09;
            case 10:
                return R.drawable.common_level_small_10;
            default:
                return R.drawable.common_level_small_00;

        }
    }

    /**
     * Turns an adapter position into a 1-based "index/total" label: position modulo the picture
     * count, plus one, clamped to 1..count. With 3 pictures, position 1073741825 gives 2, then 3,
     * shown as 3 of 3. A snap result of -1 gives -1 % 3 = -1, then 0, which is clamped to 1.
     */
    private void fixPictureIndex(ContentListItemDTO item, TextView pageIndexTV, int firstIndex) {
        if (item == null) {
            return;
        }
        if (item.getPictureList() != null && item.getPictureList().size() > 0) {
            if (pageIndexTV == null) {
                return;
            }
            if (pageIndexTV.getVisibility() != View.VISIBLE) {
                return;
            }
            int len = item.getPictureList().size();
            firstIndex = firstIndex % len;
            firstIndex = Math.max(1, Math.min(len, firstIndex + 1));

            pageIndexTV.setText(mContext
                    .getString(R.string.home_picture_index_format, firstIndex, len));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the row's views once; adapter, layoutManager and snapHelper start null and are
     * filled in by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        /******************** 头像controller ********************/
        ImageView avatarIV;

        NicknameTextView nameTV;

        FansNumTextView fansCountTV;

        TextView tagTV;

        TextView contentTV;

        public View mediaContentLayout;

        /******************** 图片滚动展示 ********************/
        public RecyclerView recyclerView;

        TextView pageIndexTV;

        ContentListImageAdapter adapter;

        MPLinearLayoutManager layoutManager;

        /**
         * Replaced on every picture bind, with the previous one detached first.
         */
        PagerSnapHelper snapHelper;

        /******************** 语音展示 ********************/
        VoicePlayView voicePlayView;

        /******************** 视频展示 ********************/
        View videoLayout;

        WWJzvdStd jzvdStd;

        View videoControlBlank;

        /******************** 操作按钮 ********************/
        SupportView supportCB;

        FollowView followView;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarIV = itemView.findViewById(R.id.avatar_image_view);
            nameTV = itemView.findViewById(R.id.name_text_view);
            fansCountTV = itemView.findViewById(R.id.fans_count_text_view);
            tagTV = itemView.findViewById(R.id.tag_text_view);
            contentTV = itemView.findViewById(R.id.content_text_view);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            pageIndexTV = itemView.findViewById(R.id.page_index_text_view);
            mediaContentLayout = itemView.findViewById(R.id.media_content_layout);
            videoLayout = itemView.findViewById(R.id.video_layout);
            jzvdStd = itemView.findViewById(R.id.video_player);
            supportCB = itemView.findViewById(R.id.support_check_box);
            rootView = itemView.findViewById(R.id.root_view);
            followView = itemView.findViewById(R.id.follow_view);
            voicePlayView = itemView.findViewById(R.id.voice_play_view);
            videoControlBlank = itemView.findViewById(R.id.video_control_blank);
        }
    }

    /**
     * Receives tag clicks, row and picture clicks, and avatar or nickname clicks.
     */
    public interface ContentListListener {

        void onTagClick(ContentListTagDTO tag);

        void onContentClick(ContentListItemDTO item);

        void onUserInfoClick(UserInfoDTO userInfo);

    }


}
