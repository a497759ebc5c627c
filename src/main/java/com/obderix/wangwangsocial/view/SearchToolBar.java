/*
 * Toolbar whose search field grows out of, and collapses back into, its own right edge. Tapping
 * the search icon expands the field, fades the close icon and the search icon away, and turns the
 * right label into a cancel action. Tapping that label again, or calling onCancel, reverses each
 * animation. Width animators update dynamicWidth and call requestLayout, and onLayout then resizes
 * etSearch to that width against its right edge. The isCancel flag, set when a label fade-out
 * ends, decides which SearchClickListener callback a label tap reaches.
 */
package com.obderix.wangwangsocial.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.swipecard.AnimationUtils;
import com.obderix.wangwangsocial.R;
import com.selbedex.base.common.listener.SafeClickListener;
import com.garletra.baselib.manager.SkinManager;

public class SearchToolBar extends Toolbar{
    private ImageView ivClose;
    private ImageView ivSearch;
    private EditText etSearch;
    private TextView tvConfirm;
    /**
     * Milliseconds for each child of an AnimatorSet, since AnimatorSet.setDuration applies to
     * every child; the search-icon animations use 150 less, 350 ms.
     */
    private final int DURATION = 500;
    /**
     * Width of the fully expanded field, 80% of the screen width; on a 1080-pixel-wide display
     * that is 864 pixels.
     */
    private float defaultWidth;
    /**
     * Current animated field width read by onLayout; it moves between 0 and defaultWidth and
     * briefly passes either end because of the overshooting interpolator.
     */
    private float dynamicWidth;
    /**
     * True while the label acts as cancel; it flips only when a label fade-out finishes, so a tap
     * in the first 500 ms still follows the old state.
     */
    private boolean isCancel;
    /**
     * Right edge of the field, refreshed on every onLayout; the starting 500 is replaced at the
     * first layout pass.
     */
    private int etRightPos;
    private SearchClickListener listener;
    public void setSearchClickListener(SearchClickListener listener){
        this.listener = listener;
    }
    public interface SearchClickListener{
        void onSearchClick();
        void onCancelClick();
        void onConfirmClick();
        void onCloseClick();
    }
    public SearchToolBar(Context context) {
        this(context,null);
    }

    public SearchToolBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initView(context);
        setListener();
    }

    private void init(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        defaultWidth = dm.widthPixels * 0.8f;
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_search_tool_bar,this);
        ivClose = (ImageView)view.findViewById(R.id.toolbar_ivb_left);
        ivSearch = (ImageView)view.findViewById(R.id.toolbar_ivb_search);
        etSearch = (EditText)view.findViewById(R.id.et_search);
        tvConfirm = (TextView)view.findViewById(R.id.toolbar_tvb_right);
        tvConfirm.setTextColor(SkinManager.getInstance().getColor(R.color.theme_color));
        etRightPos = 500;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed,l, t, r, b);
        etRightPos = etSearch.getRight();
        // This runs when the toolbar's own bounds did not change, as during the animators'
        // requestLayout calls. The field is laid out again with its left edge at etRightPos minus
        // dynamicWidth and centred vertically; for a 56-pixel bar and a 40-pixel field, top is 8.
        if (!changed) {
            int top = (getHeight() - etSearch.getHeight()) / 2;
            etSearch.layout((int)(etRightPos - dynamicWidth), top, etRightPos, top + etSearch.getHeight());
        }
    }

    /**
     * Collapses the search state from code; unlike a cancel tap, it does not call onCancelClick.
     */
    public void onCancel() {
        etSearch.setText(null);
        spreadIn();
        ivSearchMoveLeft();
        tv2Confirm();
    }
    private void setListener() {
        ivSearch.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                spreadOut();
                ivSearchMoveRight();
                tv2Cancel();
                if (listener != null) {
                    listener.onSearchClick();
                }
            }
        });
        tvConfirm.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The text is cleared before either callback runs, so a listener reading
                // getSearchView in onConfirmClick sees an empty field.
                etSearch.setText(null);
                if (isCancel) {
                    spreadIn();
                    ivSearchMoveLeft();
                    tv2Confirm();
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                } else {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                }
            }
        });
        ivClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
    }

    public EditText getSearchView() {
        return etSearch;
    }

    private void tv2Confirm(){
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator hide = ObjectAnimator.ofFloat(tvConfirm, "alpha", 1.0f, 0.0f);
        ObjectAnimator show = ObjectAnimator.ofFloat(tvConfirm, "alpha", 0.0f, 1.0f);
        hide.addListener(new AnimationUtils.AnimationEndListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                tvConfirm.setText("确定");
                isCancel = false;
            }
        });
        // play(show).after(hide) runs the fade-out first and the fade-in second, 500 ms each. The
        // label text and isCancel therefore change while the label is fully transparent.
        anim.setDuration(DURATION).play(show).after(hide);
        anim.start();
    }

    /**
     * 搜索按钮向左
     */
    private void ivSearchMoveLeft() {
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivSearch, "alpha", 0.0f, 1.0f);
        // Slides back from one icon width to the right into its resting place while fading in,
        // undoing ivSearchMoveRight.
        ObjectAnimator translation = ObjectAnimator.ofFloat(ivSearch, "translationX", ivSearch.getWidth(),0);
        anim.setDuration(DURATION - 150).play(alpha).with(translation);
        anim.start();
    }
    private void tv2Cancel(){
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator hide = ObjectAnimator.ofFloat(tvConfirm, "alpha", 1.0f, 0.0f);
        ObjectAnimator show = ObjectAnimator.ofFloat(tvConfirm, "alpha", 0.0f, 1.0f);
        hide.addListener(new AnimationUtils.AnimationEndListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // Mirrors tv2Confirm: after the fade-out the label reads as cancel and isCancel
                // becomes true, so the next tap collapses the field instead of confirming.
                tvConfirm.setText("取消");
                isCancel = true;
            }
        });
        anim.setDuration(DURATION).play(show).after(hide);
        anim.start();
    }

    /**
     * 搜索按钮向右
     */
    private void ivSearchMoveRight(){
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivSearch, "alpha", 1.0f, 0.0f);
        ObjectAnimator translation = ObjectAnimator.ofFloat(ivSearch, "translationX", 0,ivSearch.getWidth());
        anim.setDuration(DURATION - 150).play(alpha).with(translation);
        anim.start();
    }

    private void spreadIn(){
        // The hint is cleared before shrinking; spreadOut restores it only once expansion has
        // ended.
        etSearch.setHint(null);
        ivClose.setVisibility(VISIBLE);
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivClose, "alpha", 0.0f, 1.0f);

        ValueAnimator scale = ValueAnimator.ofFloat(defaultWidth,0);
        scale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dynamicWidth = (float)animation.getAnimatedValue();
                requestLayout();//绘制子View会调用此方法，所以需要在此手动调用
            }
        });
        scale.addListener(new AnimationUtils.AnimationEndListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only after the width reaches 0, with one more layout pass so the toolbar
                // settles without the field.
                etSearch.setVisibility(GONE);
                requestLayout();//绘制子View会调用此方法，所以需要在此手动调用
            }
        });
        anim.setDuration(DURATION).setInterpolator(new AnticipateOvershootInterpolator());
        anim.play(scale).with(alpha);
        anim.start();
    }

    private void spreadOut(){
        // Made visible before the first frame so onLayout has a field to grow from width 0.
        etSearch.setVisibility(VISIBLE);
        AnimatorSet anim = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivClose, "alpha", 1.0f, 0.0f);

        ValueAnimator scale = ValueAnimator.ofFloat(0,defaultWidth);
        scale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dynamicWidth = (float)animation.getAnimatedValue();
                requestLayout();//绘制子View会调用此方法，所以需要在此手动调用
            }
        });
        scale.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end of expansion the hint appears, and the close icon, already faded to
                // transparent, is removed with GONE.
                etSearch.setHint(getResources().getString(R.string.group_search));
                ivClose.setVisibility(GONE);
                requestLayout();//绘制子View会调用此方法，所以需要在此手动调用
            }
        });
        anim.setDuration(DURATION).setInterpolator(new AnticipateOvershootInterpolator());
        anim.play(scale).with(alpha);
        anim.start();
    }

}
