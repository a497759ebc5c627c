/*
 * A LinearLayout that shows a title above an input child and switches between two states. In the
 * collapsed state the title is full size and dark, and the input is hidden. In the expanded state
 * the title is 0.6 times that size and gray, and the input is shown and focused. The constructor
 * reads the title attribute and inflates the title layout as child 0, and whatever sits at child 1
 * is treated as the input. Each mode method lazily builds one 150 ms linear animator that scales
 * the title text size.
 */
package com.obderix.wangwangsocial.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

public class StoryInputLayout extends LinearLayout {
    private TextView tvTitle;
    private String title;

    /**
     * Base title size in pixels, 19 dp converted in the constructor; both animators multiply it by
     * a factor between 0.6 and 1.
     */
    private int titleSize;
    /**
     * Height recorded when expanding; it is also applied as the minimum height, and nothing resets
     * that minimum on collapse.
     */
    private int initialHeight;
    private ValueAnimator collapseAnimator, expandAnimator;
    /**
     * Set only by the mode methods and checked only by setExpandMode, so repeated expand calls do
     * nothing while collapse always replays its animation.
     */
    private boolean isExpand;

    public StoryInputLayout(Context context) {
        this(context, null);
    }

    public StoryInputLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleSize = dp2px(context, 19);
        // Index 0 of the StoryInputLayout styleable is read as the title; if the attribute is
        // absent the title stays null and the inflated layout's own text is kept.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.StoryInputLayout, defStyleAttr, 0);
        title = a.getString(0);
        a.recycle();
        initView();
    }

    private void initView() {
        // Inflated without a parent and then added, so it becomes child 0; both mode methods rely
        // on this when they treat index 1 as the input view.
        View root = View.inflate(getContext(), R.layout.layout_story_input, null);
        tvTitle = root.findViewById(R.id.lsi_tv_title);
        if (title != null) {
            tvTitle.setText(title);
        }
        addView(root);
    }


    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setCollapseMode() {
        isExpand = false;
        if (collapseAnimator == null) {
            collapseAnimator = createAnimator();
            // Grows the title from 0.6 to 1 times titleSize; with a 57 px base it runs from 34.2
            // px up to 57 px.
            collapseAnimator.setFloatValues(0.6f, 1f);
            collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    float titleSize = StoryInputLayout.this.titleSize * value;
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
                }
            });
            collapseAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Guarded so a layout without an input child only animates its title; the
                    // input is hidden at the start so the title grows into the freed space, with
                    // 16 dp padding top and bottom.
                    if (getChildCount() > 1) {
                        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.font_color_dark));
                        getChildAt(1).setVisibility(View.GONE);
                        setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16));
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        collapseAnimator.start();
    }

    public void setExpandMode() {
        if (!isExpand) {
            isExpand = true;
            // The current collapsed height becomes the minimum, so showing the input and shrinking
            // the title cannot make the layout shorter than it was.
            initialHeight = getHeight();
            setMinimumHeight(initialHeight);
            if (expandAnimator == null) {
                expandAnimator = createAnimator();
                // Shrinks the title from full size to 0.6 times; with titleSize 57 px it ends at
                // 34.2 px.
                expandAnimator.setFloatValues(1f, 0.6f);
                expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float value = (float) valueAnimator.getAnimatedValue();
                        float titleSize = StoryInputLayout.this.titleSize * value;
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
                    }
                });
                expandAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The input is revealed and focused only after the shrink finishes, with
                        // tighter padding of 12 dp top and 4 dp bottom.
                        if (getChildCount() > 1) {
                            tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.font_color_gray));
                            View inputView = getChildAt(1);
                            inputView.setVisibility(View.VISIBLE);
                            inputView.requestFocus();
                            setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(4));
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            expandAnimator.start();
        }
    }


    private ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(150);
        return valueAnimator;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 19 dp at density
     * 2.75 gives 52.25 + 0.5 = 52.75, returned as 52.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
