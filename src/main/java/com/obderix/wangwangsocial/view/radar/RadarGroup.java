/*
 * Pins a 54dp circular center button to a screen-derived center point, can add one scan-target
 * image at a random polar offset around it, and centers any TextView child horizontally above it.
 * onLayout re-places all of these on every pass, then brings the center button to the front.
 * Center clicks play a grow-then-shrink animation before notifying the OperationListener, and
 * target clicks and vertical drags go to it too; setOperationListener has to be called first,
 * because those paths call the listener without a null check.
 */
package com.obderix.wangwangsocial.view.radar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.utils.DpUtil;
import com.mironor.swipecard.AnimationUtils;
import com.obderix.wangwangsocial.R;
import com.selbedex.base.common.listener.SafeClickListener;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

/**
 * 描述: 雷达扫描动画
 */

public class RadarGroup extends RelativeLayout {
    /**
     * 下拉刷新阻尼
     */
    private final float DAMP = 1.5f;

    /**
     * Y of the latest ACTION_DOWN; onTouchEvent measures drag distance and the damping ratio
     * against it.
     */
    private float downY;
    private DisplayMetrics dm;
    /**
     * 最小滑动距离
     */
    private int mPagingTouchSlop;

    private Random random;
    /**
     * Screen center from CenterCoordinateGenerator, not this view's bounds; the button and title
     * are placed around it.
     */
    private float centerX, centerY;
    /**
     * 中间圈圈
     */
    private CircleImageView shadowView;
    /**
     * The single scan target, null when none is shown; addScanTarget creates one only when this is
     * null.
     */
    private CircleImageView civ;

    private boolean isAddView;

    public CircleImageView getCenterView() {
        return shadowView;
    }

    public RadarGroup(Context context) {
        this(context, null);
    }

    public RadarGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        random = new Random();
        centerX = CenterCoordinateGenerator.getCenterX(context);
        centerY = CenterCoordinateGenerator.getCenterY(context);
        dm = CenterCoordinateGenerator.getDisplayMetrics(context);

        ViewConfiguration conf = ViewConfiguration.get(getContext());
        // A quarter of the system touch slop; damped drags no larger than this are not reported to
        // onMove.
        mPagingTouchSlop = conf.getScaledTouchSlop() / 4;

        shadowView = new CircleImageView(context);
        LayoutParams params = new LayoutParams(DpUtil.dip2px(54), DpUtil.dip2px(54));
        // Created in the constructor, so setOperationListener can attach its click handler without
        // a null check.
        addView(shadowView, params);
    }

    /**
     * 设置刷新的三种情况
     */
    public void setRefreshType(int type) {
        if (shadowView != null) {
            // type % 3 cycles a running counter through the three icons, e.g. 4 gives 1 (group); a
            // negative type leaves a negative remainder that matches no case, so the image stays
            // unchanged.
            switch (type % 3) {
                case 0:
                    KLog.d("topic ---------");
                    shadowView.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.ic_type_topic));
                    break;
                case 1:
                    KLog.d("group ---------");
                    shadowView.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.ic_type_group));
                    break;
                case 2:
                    KLog.d("user  ---------");
                    shadowView.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.ic_type_user));
                    break;
            }
        }
    }

    /**
     * 页面滑动和消息监听，页面点击监听
     */
    private OperationListener listener;

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;

        // The center click handler is attached only here, so the button ignores clicks until a
        // listener is set; calling again replaces it.
        shadowView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                //中间发射器放大动画
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(shadowView, "scaleX", 1f, 1.5f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(shadowView, "scaleY", 1f, 1.5f);
                set.setDuration(200).play(scaleX).with(scaleY);
                set.setInterpolator(new AnticipateOvershootInterpolator());


                //中间发射器恢复
                AnimatorSet setRecover = new AnimatorSet();
                ObjectAnimator scaleXRecover = ObjectAnimator.ofFloat(shadowView, "scaleX", 1.5f, 1f);
                ObjectAnimator scaleYRecover = ObjectAnimator.ofFloat(shadowView, "scaleY", 1.5f, 1f);
                setRecover.setDuration(100).play(scaleXRecover).with(scaleYRecover);
                setRecover.setInterpolator(new AnticipateOvershootInterpolator());


                //两个动画合并
                AnimatorSet setAll = new AnimatorSet();
                // before() starts the 100 ms shrink only after the 200 ms grow ends, and the end
                // listener fires after both, so onCenterClick arrives about 300 ms after the tap.
                setAll.play(set).before(setRecover);
                setAll.addListener(new AnimationUtils.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        listener.onCenterClick();
                    }
                });
                setAll.start();
            }
        });
    }

    /**
     * 添加扫描目标
     */
    public void addTarget() {
        civ = new CircleImageView(getContext());
        // 55dp in pixels via the stored metrics; setCivPos later lays civ out with the center
        // button's width instead of this size.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, dm);
        LayoutParams params = new LayoutParams(width, width);
        civ.setLayoutParams(params);
        isAddView = true;
        addView(civ);
        civ.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                listener.onNewsClick();
            }
        });
    }

    public void removeTarget() {
        if (civ != null) {
            isAddView = false;
            removeView(civ);
            civ = null;
        }
    }

    public void addScanTarget(Bitmap bitmap, CharSequence title) {
        // Keeps the last TextView child found, so only that one receives the title.
        TextView titleView = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                titleView = (TextView) getChildAt(i);
            }
        }
        if (titleView != null) {
            titleView.setText(title);
        }

        // An existing target keeps its old bitmap; in that case only the title is refreshed.
        if (civ == null) {
            addTarget();
            civ.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //中间发射器位置放置
        setAvatarPos();

        //扫描目标位置放置
        if (isAddView) {
            setCivPos();
        }

        //文字位置放置
        setTextPosition();

        //显示在最上层
        shadowView.bringToFront();
    }

    /**
     * 中央按钮位置放置
     */
    private void setAvatarPos() {
        // Runs after super.onLayout, so getWidth is this pass's size; e.g. a center at (540, 960)
        // and a 162 px button give left 459 and top 879.
        int left = (int) (centerX - shadowView.getWidth() / 2);
        int top = (int) (centerY - shadowView.getHeight() / 2);
        int right = left + shadowView.getWidth();
        int bottom = top + shadowView.getHeight();
        shadowView.layout(left, top, right, bottom);
    }

    private void setCivPos() {
        if (civ != null) {
            //圆心半径
            int centerTypeR = shadowView.getWidth() / 2;
            //扫描目标半径
            int targetR = shadowView.getWidth() / 2;
            //雷达半径减去圆心半径和目标半径后随机半径
            int radarR = (int) (dm.widthPixels / 2 * 0.8f);
            // Example with a 1080 px screen and 162 px button: radarR = 540 * 0.8 = 432, targetR =
            // centerTypeR = 81, nextInt(351) + 162 gives 162..512, and the clamp caps it at 351,
            // so results fall in 162..351. nextInt throws unless radarR exceeds targetR.
            int civCoordinateR = (random.nextInt(radarR - targetR) + centerTypeR + targetR);
            if (civCoordinateR > radarR - targetR) {
                civCoordinateR = radarR - targetR;
            }
            //随机角度
            int degree = random.nextInt(360);
            //弧度制
            double arc = Math.toRadians(degree);
            //正弦
            double deltaY = Math.sin(arc) * civCoordinateR;
            //余弦
            double deltaX = Math.cos(arc) * civCoordinateR;

            int centerX = (int) (shadowView.getX() + centerTypeR);
            int centerY = (int) (shadowView.getY() + centerTypeR);
            int civCenterX = (int) (centerX + deltaX);
            int civCenterY = (int) (centerY + deltaY);

            civ.layout(civCenterX - targetR, civCenterY - targetR, civCenterX + targetR, civCenterY + targetR);

            //扫描目标出现
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(civ, "scaleX", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(civ, "scaleY", 0f, 1f);
            set.setDuration(500).setInterpolator(new AnticipateOvershootInterpolator());
            set.play(scaleX).with(scaleY);
            set.start();
        }
    }

    /**
     * 文字放在扫描半径的中间位置
     */
    private void setTextPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                View textView = getChildAt(i);
                int left = (int) (centerX - textView.getWidth() / 2);
                int right = left + textView.getWidth();
                // The vertical center sits halfway between y = 0 and the top of a circle of radius
                // widthPixels / 2 * 0.95 around the center; e.g. centerY 960 on a 1080 px screen
                // gives (960 - 513) / 2 = 223.5, minus half the text height.
                int top = (int) (((centerY - (dm.widthPixels / 2 * 0.95f)) / 2) - textView.getHeight() / 2);
                int bottom = top + textView.getHeight();
                textView.layout(left, top, right, bottom);
            }
        }
    }

    /**
     * 下拉触摸距离，刷新列表
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveDelta = event.getY() - downY;
                // The factor exp(-(y / downY) / DAMP) shrinks as the finger moves further below
                // its start; e.g. downY 200 and y 400 give a raw delta of 200, ratio 2, factor
                // about 0.26, so about 53 px.
                moveDelta = (float) (moveDelta * Math.exp(-(event.getY() / downY) / DAMP));
                if (Math.abs(moveDelta) > mPagingTouchSlop) {
                    listener.onMove(moveDelta);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Each ACTION_UP calls onRefresh, even after a tap with no movement.
                listener.onRefresh();
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the later move and up events coming
        // to this view.
        return true;
    }

    public interface OperationListener {
        void onCenterClick();

        void onNewsClick();

        void onRefresh();

        void onMove(float distance);
    }
}
