/*
 * Hosts the emotion picker: a pager fed with one group built from the EmotionDataUtil data, and a
 * page indicator under it. The pager reports back through EmotionViewPagerListener. Page count and
 * page changes go to the indicator. Emotion picks and delete presses are passed on to the
 * EmotionListener set by the caller, such as ChatInputLayout. The views are bound when the layout
 * is constructed and cleared through the unbinder on detach.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.EmotionGroup;
import com.obderix.wangwangsocial.data.model.EmotionIcon;
import com.obderix.wangwangsocial.util.EmotionDataUtil;

import java.util.Arrays;

/**
 * 聊天界面的表情布局
 *
 */
public class ChatEmotionLayout extends FrameLayout implements EmotionViewPager.EmotionViewPagerListener{
    private EmotionListener emotionListener;
    Unbinder unbinder;
    @BindView(R.id.lce_pager)
    EmotionViewPager lcePager;
    @BindView(R.id.lce_indicator)
    EmotionPageIndicator lceIndicator;

    public ChatEmotionLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatEmotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatEmotionLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView(){
        View contentView = View.inflate(getContext(), R.layout.layout_chat_emotion, null);
        unbinder = ButterKnife.bind(this, contentView);
        addView(contentView);
        // The listener is registered before init, so any callback made during init, such as
        // onPagerInited, already reaches this layout and the indicator.
        lcePager.setEmotionViewPagerListener(this);
        EmotionGroup emotionGroup = new EmotionGroup();
        // All emotions go into a single group; Arrays.asList wraps the returned array in a
        // fixed-size list rather than copying it into a growable one.
        emotionGroup.setEmotions(Arrays.asList(EmotionDataUtil.getData()));
        lcePager.init(emotionGroup);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
    }

    @Override
    public void onEmotionSelect(EmotionIcon emotion) {
        // With no listener set, picks and deletes are silently dropped.
        if(emotionListener != null)
            emotionListener.onSelect(emotion);
    }

    @Override
    public void onDelete() {
        if(emotionListener != null)
            emotionListener.onDelete();
    }

    @Override
    public void onPagerInited(int pageSize) {
        // The indicator gets one dot per pager page.
        lceIndicator.init(pageSize);
    }

    @Override
    public void onPagerPositionChanged(int position) {
        lceIndicator.updateIndicator(position);
    }

    public void setEmotionListener(EmotionListener emotionListener) {
        this.emotionListener = emotionListener;
    }

    public interface EmotionListener{
        /**
         * 选中表情
         * @param emotion
         */
        void onSelect(EmotionIcon emotion);

        /**
         * 选中删除按钮
         */
        void onDelete();
    }
}
