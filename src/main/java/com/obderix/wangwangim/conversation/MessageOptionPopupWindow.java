/*
 * Builds the long-press menu for one chat message. It inflates the option layout and shows or
 * hides items by whether the message is the user's own and whether it is a voice message. Taps are
 * forwarded to a listener. A white downward triangle is added under the items to point at the
 * message bubble. The constructor measures the content and the base view and works out the popup's
 * x and the triangle's offset. show() then places the popup so its bottom edge touches the base
 * view's top. Own messages sit 20dp from the right screen edge and others 20dp from the left.
 */
package com.obderix.wangwangim.conversation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obderix.wangwangim.R;
import com.obderix.wangwangim.message.Message;
import com.obderix.wangwangim.message.VoiceMessage;

public class MessageOptionPopupWindow extends PopupWindow {

    private TextView voicePlayText;
    private TextView changeText;
    private TextView revocationText;
    private TextView delText;
    private LinearLayout rootLayout;
    private OnOptionItemClickListener onOptionItemClickListener;
    private View dashView1;
    private View dashView2;
    private View dashView3;
    private View indicatorView;
    private View baseView;
    /**
     * Filled by getLocationOnScreen in the constructor. Index 1, the base view's top on screen, is
     * used by show().
     */
    int[] location = new int[2];
    private int popupHeight;
    //弹窗宽度
    private int popupWidth;
    //弹窗x坐标
    private int x;

    public void show() {
        // y is the base view's top minus the popup height, so the popup sits right above it. For
        // example, a top of 600 and a height of 120 give a y of 480.
        showAtLocation(baseView, Gravity.NO_GRAVITY, x, location[1] - popupHeight);
    }

    private void addListener(final Message message) {

        // The listener is checked at tap time, so it may be set after construction.
        voicePlayText.setOnClickListener(v -> {
            if (onOptionItemClickListener != null) {
                onOptionItemClickListener.receiverPlayMessage(message);
            }
        });
        changeText.setOnClickListener(v -> {
            if (onOptionItemClickListener != null) {
                onOptionItemClickListener.recognitionVioceMessage(message);
            }
        });
        revocationText.setOnClickListener(v -> {
            if (onOptionItemClickListener != null) {
                onOptionItemClickListener.revocationMessage();
            }
        });
        delText.setOnClickListener(v -> {
            if (onOptionItemClickListener != null) {
                onOptionItemClickListener.deleteMessage();
            }
        });

    }

    private void initView(Message message, View contentView) {
        voicePlayText = (TextView) contentView.findViewById(R.id.voicePlayText);
        changeText = (TextView) contentView.findViewById(R.id.changeText);
        revocationText = (TextView) contentView.findViewById(R.id.revocationText);
        delText = (TextView) contentView.findViewById(R.id.delText);
        rootLayout = (LinearLayout) contentView.findViewById(R.id.rootLayout);
        dashView1 = contentView.findViewById(R.id.dashView1);
        dashView2 = contentView.findViewById(R.id.dashView2);
        dashView3 = contentView.findViewById(R.id.dashView3);
        // Revoke is offered only for the user's own messages, and its divider dashView3 is shown
        // or hidden with it.
        if (message.isSelf()) {
            revocationText.setVisibility(View.VISIBLE);
            dashView3.setVisibility(View.VISIBLE);
        } else {
            revocationText.setVisibility(View.GONE);
            dashView3.setVisibility(View.GONE);
        }
        if (message instanceof VoiceMessage) {
            voicePlayText.setVisibility(View.VISIBLE);
            VoiceMessage message1 = (VoiceMessage) message;
            // The play label shows one of two fixed texts, chosen by the message's current play
            // mode.
            if (message1.isNormalPlayMode()) {
                voicePlayText.setText("听筒播放");
            } else {
                voicePlayText.setText("扬声器播放");
            }
            // The convert item and its divider dashView2 appear only when the voice message's
            // transform status is true.
            if (message1.getTransformStatus()) {
                changeText.setVisibility(View.VISIBLE);
                dashView2.setVisibility(View.VISIBLE);
            } else {
                changeText.setVisibility(View.GONE);
                dashView2.setVisibility(View.GONE);
            }
        } else {
            // Non-voice messages also lose dashView1. For voice messages dashView1 keeps its
            // visibility from the layout.
            voicePlayText.setVisibility(View.GONE);
            changeText.setVisibility(View.GONE);
            dashView1.setVisibility(View.GONE);
            dashView2.setVisibility(View.GONE);
        }
    }

    public MessageOptionPopupWindow(Context context, final Message message, View baseView) {
        super(context);

        indicatorView = getDefaultIndicatorView(context);
        this.baseView = baseView;
        //加载布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.im_popup_option, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        // Must run before addListener, because the listeners are attached to the views found here.
        initView(message, contentView);
        addListener(message);
        if (indicatorView != null) {
            LinearLayout.LayoutParams params;
            // A new ImageView has no layout params yet, so wrap-content params are made for it.
            if (indicatorView.getLayoutParams() == null) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            }

            // Left gravity makes translationX count from the root layout's left edge, which the
            // offsets below depend on.
            params.gravity = Gravity.LEFT;

            indicatorView.setLayoutParams(params);
            // addView throws if the view already has a parent, so it is detached from any old
            // parent first.
            ViewParent parent = indicatorView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(indicatorView);
            }
            rootLayout.addView(indicatorView);

        }
        int indicatorViewWidth = 0;
        if (indicatorView != null) {
            // Here the params width is WRAP_CONTENT, which is negative, so the measured width is
            // used. That is 16dp from the drawable, for example 48px at density 3.
            if (indicatorView.getLayoutParams().width > 0) {
                indicatorViewWidth = indicatorView.getLayoutParams().width;
            } else {
                indicatorViewWidth = getViewWidth(indicatorView);
            }
        }

        // Passing 0 for both specs measures unconstrained, so the popup's natural wrap-content
        // size is what gets measured.
        getContentView().measure(0, 0);

        popupWidth = getContentView().getMeasuredWidth();
        popupHeight = getContentView().getMeasuredHeight();

        baseView.getLocationOnScreen(location);

        // Also measured unconstrained, so conversationWidth is the view's wanted width, not
        // necessarily its laid-out width.
        baseView.measure(0, 0);
        int conversationWidth = baseView.getMeasuredWidth();

        //计算指示控件的位置

        if (message.isSelf()) {

            if (indicatorView != null) {
                //转换范围为弹窗宽度范围内
                if (conversationWidth > popupWidth) {
                    indicatorView.setTranslationX(popupWidth - popupWidth / 2 - indicatorViewWidth / 2);
                } else {
                    indicatorView.setTranslationX(popupWidth - conversationWidth / 2 - indicatorViewWidth / 2);
                }
            }
            //显示在右侧的坐标
            x = context.getResources().getDisplayMetrics().widthPixels
                    - (int) (context.getResources().getDisplayMetrics().density * 20) - popupWidth;
        } else {
            if (indicatorView != null) {
                //转换范围为弹窗宽度范围内
                if (conversationWidth > popupWidth) {
                    indicatorView.setTranslationX(popupWidth / 2 - indicatorViewWidth / 2);
                } else {
                    indicatorView.setTranslationX(conversationWidth / 2 - indicatorViewWidth / 2);
                }
            }
            //显示在左侧的坐标
            x = (int) (context.getResources().getDisplayMetrics().density * 20);
        }
    }

    public void setOnOptionItemClickListener(OnOptionItemClickListener onOptionItemClickListener) {
        this.onOptionItemClickListener = onOptionItemClickListener;
    }

    public interface OnOptionItemClickListener {
        void recognitionVioceMessage(Message message);

        void receiverPlayMessage(Message message);

        void revocationMessage();

        void deleteMessage();
    }

    private int getViewWidth(View view) {

        // Both specs are UNSPECIFIED with size 0, so the view reports its natural size with no
        // limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        return view.getMeasuredWidth();

    }

    public View getDefaultIndicatorView(Context context) {
        View indicatorView;
        float density = context.getResources().getDisplayMetrics().density;
        float width = 16 * density;
        float height = 8 * density;

        // A white triangle 16dp wide and 8dp tall, scaled by screen density.
        indicatorView = getTriangleIndicatorView(context, width, height, 0xFFFFFFFF);

        return indicatorView;
    }

    public View getTriangleIndicatorView(Context context, float widthPixel,
                                         float heightPixel, int color) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(new TriangleDrawable(widthPixel, heightPixel, color));
        return imageView;
    }

    @SuppressWarnings("NullableProblems")
    class TriangleDrawable extends Drawable {
        private int color;
        private float widthPixel;
        private float heightPixel;

        TriangleDrawable(float widthPixel, float heightPixel, int color) {
            this.color = color;
            this.widthPixel = widthPixel;
            this.heightPixel = heightPixel;
        }

        @Override
        public void draw(Canvas canvas) {
            // Draws a downward triangle: the top edge runs the full width and the tip sits at the
            // bottom centre. A new Path and Paint are made on each draw.
            Path path = new Path();
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            path.moveTo(0, 0);
            path.lineTo(widthPixel, 0);
            path.lineTo(widthPixel / 2, heightPixel);
            path.close();
            canvas.drawPath(path, paint);
        }

        /**
         * Alpha and colour filters are ignored, so the triangle always draws in its fixed colour.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Translucent because the pixels outside the triangle stay transparent.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size lets the wrap-content ImageView measure to the triangle's size,
            // truncated to whole pixels.
            return (int) widthPixel;
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) heightPixel;
        }
    }


}
