/*
 * Renders each content-list post as a feed row with a tag label, publish time, optional voice
 * clip, like button, share and comment counters, and a 3-column media grid built from a nested
 * ImageGridAdapter. The like, share and comment widgets get callbacks that write new totals back
 * into the row's item, so a later rebind of the same row shows the updated numbers. When the like
 * view reports a like, the item is marked liked and the SupportCallback set through
 * setSupportCallback, if any, is notified. Binding dereferences activity for the fragment manager,
 * the grid layout manager and the screen density, so it must be non-null by the time rows are
 * bound.
 */
package com.obderix.wangwangpersonal.personal.adapter;

import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangpersonal.R;
import com.obderix.wangwangpersonal.personal.ImageGridItemDecoration;
import com.obderix.wangwangpersonal.preview.ImagePreviewActivity;
import com.obderix.wangwangsocial.commonservice.router.mediaselector.MediaSelectorHelper;
import com.obderix.wangwangsocial.commonservice.utils.WWTextUtil;
import com.obderix.wangwangsocial.commonservice.widget.CommentNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.ShareNumTextView;
import com.obderix.wangwangsocial.commonservice.widget.SupportView;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListTagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;

import java.util.ArrayList;
import java.util.List;

public class PersonalAdapter extends BaseQuickAdapter<ContentListItemDTO, BaseViewHolder> {


    @Nullable
    private AppCompatActivity activity;
    private IBaseView baseView;
    /**
     * When true, hideView stays gone on every row whatever the item's show/hide flag says.
     */
    private final boolean hide;
    /**
     * Optional and read at event time, so setting it after rows are bound still reaches their like
     * events; null means a like only updates the item.
     */
    private SupportCallback callback;

    public PersonalAdapter(@Nullable List<ContentListItemDTO> data, AppCompatActivity activity, IBaseView baseView, boolean hide) {
        super(R.layout.personal_item_dynamic, data);
        this.activity = activity;
        this.baseView = baseView;
        this.hide = hide;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContentListItemDTO item) {
        // Registering these ids routes taps on the more and comment views to the host's
        // OnItemChildClickListener instead of handling them here.
        helper.addOnClickListener(R.id.moreView);
        helper.addOnClickListener(R.id.replayView);

        String content = item.getContent();
        long createTime = item.getCreateTime();
        List<MediaItemDTO> imageList = item.getPictureList();
        int shareTotal = item.getShareTotal();
        int supportTotal = item.getSupportTotal();
        int readTotal = item.getReadTotal();
        int isSupport = item.getIsSupport();
        List<ContentListTagDTO> tags = item.getTags();
        List<MediaItemDTO> vedioList = item.getVedioList();
        List<MediaItemDTO> voiceList = item.getVoiceList();
        // Only the first tag is shown; a null or empty tag list hides the whole label layout.
        if (tags == null || tags.size() == 0) {
            helper.getView(R.id.lableLayout).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.lableName, tags.get(0).getTagName());
            helper.getView(R.id.lableLayout).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.lableLayout);
        }
        helper.setText(R.id.timeText, WWTextUtil.formatPublishTime(activity, createTime));
        // Only the first voice clip is used; a null or empty list hides the player.
        if (voiceList == null || voiceList.size() == 0) {
            helper.getView(R.id.voicePlayView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.voicePlayView).setVisibility(View.VISIBLE);
            VoicePlayView voicePlayView = helper.getView(R.id.voicePlayView);
            int duration = 0;
            // The length is turned into text and parsed, so any value whose text is not a plain
            // integer, including null, leaves duration at 0 instead of failing the bind.
            try {
                String len = voiceList.get(0).getLength() + "";
                duration = Integer.parseInt(len);
            } catch (Exception e) {
            }
            voicePlayView.setDuration(duration);
            voicePlayView.setVoicePath(voiceList.get(0).getUrl());
        }
        SupportView supportView = helper.getView(R.id.supportView);
        // Any positive isSupport value counts as already liked.
        supportView.setChecked(isSupport > 0);
        supportView.setSupportType(1);
        supportView.setObjectID(item.getContentId());
        supportView.setText(Integer.toString(supportTotal));
        supportView.setShowLoading(true);
        supportView.setLoadingMessage("正在赞");
        supportView.setBaseView(baseView);
        // The callback is replaced on every bind because views are recycled; it captures this
        // row's item so the write-back lands on the right element.
        supportView.setCallback(new SupportView.SupportViewCallback() {
            @Override
            public void onSupport(SupportView supportView, int objId, int id, int vNum) {
                // vNum is the new like total; storing it keeps the count right if the row scrolls
                // away and is rebound.
                item.setIsSupport(1);
                item.setSupportTotal(vNum);
                if (callback != null) {
                    callback.onSupport(true);
                }
            }

            @Override
            public void onClick(SupportView supportView, int objId, int id, boolean isChecked) {

            }
        });
        helper.setText(R.id.contentText, content);
        helper.setText(R.id.shareView, String.valueOf(shareTotal));
        ShareNumTextView shareView = helper.getView(R.id.shareView);
        shareView.setBaseView(baseView);
        shareView.setFragmentManager(activity.getSupportFragmentManager());
        shareView.setContentListItemDTO(item);
        shareView.setObjectId(item.getContentId());
        shareView.setNumber(item.getShareTotal());
        // Keeps the item's share total in step with the widget so a rebind does not show the old
        // number.
        shareView.setCallback(new ShareNumTextView.ShareNumTextViewCallback() {
            @Override
            public void onShareNumAdd(int aInt) {
                item.setShareTotal(aInt);
            }
        });
        CommentNumTextView replayView = helper.getView(R.id.replayView);
        replayView.setUserId(item.getUserId());
        replayView.setContentId(item.getContentId());
        replayView.setNumber(item.getCommentTotal());

        // Same write-back for the comment total.
        replayView.setCallback(new CommentNumTextView.CommentNumTextViewCallback() {
            @Override
            public void addNumber(int number) {
                item.setCommentTotal(number);
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        TextView dynamicDes = helper.getView(R.id.dynamicDes);
        // hideView appears only when the item's flag is 0 and the adapter was built with hide
        // false.
        boolean showContent = item.getShowOrHide() == 0;
        View hideView = helper.getView(R.id.hideView);
        hideView.setVisibility(showContent && !hide ? View.VISIBLE : View.GONE);
        // The description is shown only on the row at adapter position 0.
        dynamicDes.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A recycled grid already carries its decoration; adding one per bind would stack the
        // spacing. The gap is 11 dp in pixels, e.g. density 3.0 gives 33 px.
        if (recyclerView.getItemDecorationCount() == 0) {
            int space = (int) (11 * activity.getResources().getDisplayMetrics().density);
            ImageGridItemDecoration imageGridItemDecoration = new ImageGridItemDecoration(space);
            recyclerView.addItemDecoration(imageGridItemDecoration);
        }
        // With any video present the grid still lists the pictures, but every cell shows the play
        // overlay and a tap on any cell plays the first video's URL, whatever the position.
        if (vedioList != null && vedioList.size() != 0) {
            ImageGridAdapter adapter = new ImageGridAdapter(imageList, activity, true);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = vedioList.get(0).getUrl();
                    MediaSelectorHelper.startVideoPlay(activity, url);
                }
            });
        } else {
            ImageGridAdapter adapter = new ImageGridAdapter(imageList, activity, false);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // All picture URLs are gathered so the preview can page through them, starting
                    // at the tapped position.
                    ArrayList<String> images = new ArrayList<>();
                    for (int i = 0; i < imageList.size(); i++) {
                        images.add(imageList.get(i).getUrl());
                    }
                    ImagePreviewActivity.startAction(activity, images, position);
                }
            });
        }
    }

    public void setSupportCallback(SupportCallback callback){
        this.callback = callback;
    }
    public interface SupportCallback{
        void onSupport(boolean supported);
    }
}
