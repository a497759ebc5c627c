/*
 * Row of dot images that marks the current emotion page. init builds one dot per page with the
 * remembered position selected. updateIndicator then moves the selection by swapping images. The
 * position is saved in a Bundle along with the superclass state and read back on restore.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionPageIndicator extends LinearLayout {

    // 储存点
    private List<ImageView> dotViews;
    // 现在位置
    private int nowIndicatorPosition = 0;
    private static final String STATE_POSITION = "now_indicator";
    private static final String STATE_SUPER = "super_state";

    public EmotionPageIndicator(Context context) {
        this(context, null);
    }

    public EmotionPageIndicator(Context context, @Nullable AttributeSet attrs) {
        // 会回调下面的构造方法
        this(context, attrs, 0);
    }

    public EmotionPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * 初始化点
     * @param size
     */
    public void init(int size){
        dotViews = new ArrayList<ImageView>();
        for(int i=0;i<size;i++){
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 当前位置显示选中点，其余显示未选中点
            if(i == nowIndicatorPosition){
                imageView.setImageResource(R.drawable.ic_emotion_indicator_selected);
            }else {
                layoutParams.leftMargin = SizeUtils.dp2px(5f);
                imageView.setImageResource(R.drawable.ic_emotion_indicator_unselect);
            }
            imageView.setLayoutParams(layoutParams);
            addView(imageView);
            dotViews.add(imageView);
        }
    }

    /**
     * 更新点选择的位置
     * @param position
     */
    public void updateIndicator(int position){
        // Does nothing before init. position must lie between 0 and the dot count minus one, or
        // List.get throws. Example: moving from 0 to 2 unselects dot 0 and selects dot 2.
        if (dotViews == null) {
            return;
        }
        dotViews.get(nowIndicatorPosition)
                .setImageResource(R.drawable.ic_emotion_indicator_unselect);

        dotViews.get(position)
                .setImageResource(R.drawable.ic_emotion_indicator_selected);

        nowIndicatorPosition = position;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state and the position are saved.
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        bundle.putInt(STATE_POSITION, nowIndicatorPosition);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        // Only the field is restored, with 0 if the key is absent; the dot images follow it at the
        // next init or updateIndicator.
        nowIndicatorPosition = bundle.getInt(STATE_POSITION);
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
    }
}
