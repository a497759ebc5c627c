package com.selbedex.wang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DimenRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatar Container
 * You can set a custom Children Dimen, set gap,and overlay
 */
public class AvatarContainerView extends RelativeLayout {
    private boolean showLabel;
    private boolean overLay;//if set avatars are overlain
    private int gap;//gap between avatars
    private final int DEFAULT_GAP = 0;//default gap 0
    private int childWidth;
    private boolean isFirst = true;

    private int leftPadding;
    private List<UserEntity> userEntities;
    private List<GroupEntity> groupEntities;

    private OnItemClickListener mItemClickListener;
    private boolean reverse;
    private LayoutParams params;
    // define interface of item click
    public interface OnItemClickListener {
        void onItemClick(UserEntity userEntity);
    }

    public AvatarContainerView(Context context) {
        this(context, null);
    }

    public AvatarContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        userEntities = new ArrayList<>();
        groupEntities = new ArrayList<>();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarContainerView, defStyleAttr, 0);
        // styleable indices: gap, overLay, childWidth, leftPadding
        gap = a.getDimensionPixelSize(0, 0);
        overLay = a.getBoolean(1, false);
        // Fallback of 64 is raw pixels, not dp, so it looks smaller on dense screens.
        childWidth = a.getDimensionPixelSize(2, 64);
        leftPadding = a.getDimensionPixelSize(3, 0);
        a.recycle();
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Overlap works by stepping each child left by gap pixels; e.g. gap 10 and childWidth 64
        // puts children at 0, 54, 108. gap stays negative while overLay is on (see the setters).
        if (overLay) {
            gap = -gap;
        }
        // Shared params object; the setters change its size and onMeasure sizes children from it.
        params = new LayoutParams(childWidth, childWidth);
    }

    /**
     * dp 2 px
     *
     * @param context
     * @param dpVal
     * @return
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        // All children receive the first child's LayoutParams instance, forcing every avatar to
        // the size in params (childWidth by childWidth unless a setter changed it).
        ViewGroup.LayoutParams layoutParams = getChildAt(0).getLayoutParams();
        layoutParams.height = params.height;
        layoutParams.width = params.width;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setLayoutParams(layoutParams);
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //wrap_content
        height = getChildAt(0).getMeasuredHeight();
        // Sum of widths plus gaps, then one trailing gap removed; e.g. 3 children of 64 with gap
        // -10 gives 3*54+10 = 172.
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            width += childView.getMeasuredWidth() + gap;
        }
        width -= gap;
        width += (getPaddingLeft() + getPaddingRight());
        height += (getPaddingTop() + getPaddingBottom());
        // leftPadding is added only when the width is not exact, so an exact width can clip the
        // row by leftPadding.
        width = widthMode != MeasureSpec.EXACTLY ? width + leftPadding : widthSize;
        height = heightMode != MeasureSpec.EXACTLY ? height : heightSize;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // This rule is set on params but the children are placed by explicit layout() calls below.
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        int childWidth = getChildAt(0).getMeasuredWidth();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Offsets are relative to this view, so l (its left in the parent) is not added.
            int childLeft = leftPadding + getPaddingLeft() +
                    (childWidth + gap) * i;
            int childRight = childLeft + childWidth;
            int childTop = 0;
            // Each child spans the full height of this view, not childWidth.
            int childBottom = getHeight();
            child.layout(childLeft, childTop, childRight, childBottom);
        }

        //is overlain: the children are reversed once, not again on each layout, and put back
        // once overlay is turned off
        if (overLay != reverse) {
            reverse = overLay;
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                child.bringToFront();
            }
        }
    }

    /**
     * whether set avatars overLay
     *
     * @param isOverLay isOverLay
     */
    public void setOverLay(boolean isOverLay) {
        // gap is negative while overlain, so a change of the flag flips its sign.
        if (isOverLay != overLay) {
            gap = -gap;
        }
        this.overLay = isOverLay;
        requestLayout();
    }

    /**
     * set gap between avatars
     *
     * @param gap gap
     */
    public void setGap(@DimenRes int gap) {
        this.gap = getResources().getDimensionPixelSize(gap) * (overLay ? -1 : 1);
        requestLayout();
    }

    /**
     * set gap between avatars in dp
     *
     * @param gap gap
     */
    public void setGap(float gap) {
        this.gap = dp2px(getContext(), gap) * (overLay ? -1 : 1);
        requestLayout();
    }

    /**
     * set childrenDimen
     */
    public void setChildrenDimen(@DimenRes int childrenDimen) {
        params.width = getResources().getDimensionPixelSize(childrenDimen);
        params.height = getResources().getDimensionPixelSize(childrenDimen);
        requestLayout();
    }

    /**
     * set childrenDimen in dp
     */
    public void setChildrenDimen(float childrenDimen) {
        params.width = dp2px(getContext(), childrenDimen);
        params.height = dp2px(getContext(), childrenDimen);
        requestLayout();
    }

    public void setDefaultChildrenDimen() {
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public void showLabels(boolean show) {
        this.showLabel = show;
        invalidate();
    }

    /**
     * set item click listener
     *
     * @param listener      listener
     * @param usersOrGroups users or groups
     */
    public void setOnItemClickListener(OnItemClickListener listener, boolean usersOrGroups) {
        // The click reports userEntities by index; groupEntities is never filled, so with
        // usersOrGroups false no listener is set. userEntities matches the user views, as
        // setSubGroup empties it.
        this.mItemClickListener = listener;
        int childCount = usersOrGroups ? userEntities.size() : groupEntities.size();
        for (int i = 0; i < childCount; i++) {
            final int finalI = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(userEntities.get(finalI));
                }
            });
        }
    }

    /**
     * set users
     *
     * @param users users
     * @param showGender whether showGender
     */
    public void setUsers(List<UserEntity> users, boolean showGender) {
        // Keeps the caller's list itself; later changes to it affect click lookups but add no
        // views.
        removeAllViews();
        reverse = false;
        this.userEntities = users;
        for (int i = 0; i < users.size(); i++) {
            AvatarView avatarView = new AvatarView(getContext());
            Glide.with(getContext()).load(users.get(i).getHeadimg()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(avatarView);
            if (showGender) {
                // Sex code 0 is passed as the boolean gender flag.
                avatarView.setGender(true, users.get(i).getSex() == 0);
            }
            addView(avatarView);
        }
    }

    /**
     * set subGroup
     *
     * @param coverImg cover image
     * @param count    count of avatars
     */
    public void setSubGroup(String coverImg, int count, boolean showLabel) {
        removeAllViews();
        reverse = false;
        this.userEntities = new ArrayList<>();
        // Zero count leaves the container empty; a negative count adds nothing either.
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            AvatarView avatarView = new AvatarView(getContext());
            Glide.with(getContext()).load(coverImg).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(avatarView);
            if (showLabel) {
                avatarView.showDefaultLabels();
            }
            addView(avatarView);
        }
    }

}
