/*
 * Floating assistant widget that turns gestures on an animated icon into speech actions and typed
 * input. Touches on the icon go through a GestureDetector: a confirmed single tap opens the
 * publish dialog through the injected FragmentManager, and a double tap wakes the speech engine. A
 * long press toggles the text box and, when it opens, wakes speech as well. Typed text reaches the
 * speech utility from either the confirm button or the keyboard's send key, and the box is then
 * cleared. While attached, the view listens on the default EventBus and swaps the icon's Lottie
 * animation to follow the speech state, and it reports its visibility and background height to an
 * optional listener.
 */
package com.obderix.wangwangsocial.commonservice.widget.assistant;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWPublishDialog;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.util.WWSpeechUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音助手，文本书写，自定义View
 */

public class AssistantView extends FrameLayout {

    private GestureDetector mGestureDetector;
    private LottieAnimationView mLottieView;
    private EditText mEditText;
    private View mEditTextLayout;
    private ImageView mEditIconIV;
    private View mBGView;
    private TextView mConfirmTV;

    /**
     * Optional; when null, visibility and height changes are simply not reported.
     */
    private AssistantViewVisibilityListener mVisibilityListener;

    public interface AssistantViewVisibilityListener {
        /**
         * visible is true only for VISIBLE; distance is the background view's height in pixels at
         * the time of the report.
         */
        void onVisibilityChanged(boolean visible, int distance);
    }

    /**
     * Must be set through setFragmentManager before a single tap, otherwise the tap only logs an
     * error.
     */
    private FragmentManager mFragmentManager;
    private Activity mActivity;

    private View mView;

    public AssistantView(Context context) {
        this(context, null);
    }

    public AssistantView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssistantView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setVisibilityListener(AssistantViewVisibilityListener listener) {
        this.mVisibilityListener = listener;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly to this
        // FrameLayout, so every lookup below searches that inflated tree.
        mView = inflate(context, R.layout.common_widget_assistant, this);
        mLottieView = (LottieAnimationView) mView.findViewById(R.id.assistant_icon_view);
        mEditTextLayout = mView.findViewById(R.id.edit_text_layout);
        mEditText = (EditText) mView.findViewById(R.id.edit_text);
        mBGView = mView.findViewById(R.id.bg_layout);
        mConfirmTV = (TextView) mView.findViewById(R.id.confirm_text_view);
        mEditIconIV = (ImageView) mView.findViewById(R.id.edit_icon_image_view);

        // With an empty box the button toggles the edit area; with text it sends the text to
        // speech and clears the box, leaving the area open.
        mConfirmTV.setOnClickListener(view -> {
            if (XTextUtil.isEmpty(mEditText.getText().toString())) {
                showEditLayout(mEditTextLayout.getVisibility() != VISIBLE);
            } else {
                WWSpeechUtil.getInstance().writeText(mEditText.getText().toString());
                mEditText.setText("");
            }
        });

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                // onSingleTapConfirmed fires only after the double-tap timeout passes, so a double
                // tap never also opens the publish dialog.
                if (mFragmentManager != null) {
                    WWPublishDialog.showDialog(mFragmentManager);
                } else {
                    LogHelper.e("FragmentManager is null !");
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 双击唤醒语音
                WWSpeechUtil.getInstance().wakeupWWSpeech();

                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Toggle first, then read the new state: speech wakes only when the long press
                // opened the edit area, with the wake-up flag set before the wake call.
                showEditLayout(mEditTextLayout.getVisibility() != VISIBLE);

                if (mEditTextLayout.getVisibility() == VISIBLE) {
                    WWSpeechUtil.getInstance().setFromBDWakeup(true);
                    WWSpeechUtil.getInstance().wakeupWWSpeech();
                }
            }
        });

        // SimpleOnGestureListener's onDown returns false, so the detector does not claim
        // ACTION_DOWN; being long-clickable lets the view's own onTouchEvent take the down event,
        // which keeps the rest of the gesture arriving at the listener below.
        mLottieView.setLongClickable(true);
        mLottieView.setOnTouchListener((view, motionEvent) -> {
            return mGestureDetector != null && mGestureDetector.onTouchEvent(motionEvent);
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The edit icon shows only while the box is empty and turns INVISIBLE, keeping its
                // space, as soon as any text is present.
                mEditIconIV.setVisibility(charSequence.length() > 0 ? INVISIBLE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the send action is handled; returning false lets the keyboard carry on with
                // its default behavior for every action, send included.
                if (id == EditorInfo.IME_ACTION_SEND) {
                    // 发送键
                    WWSpeechUtil.getInstance().writeText(textView.getText().toString());
                    textView.setText("");
                }
                return false;
            }
        });
    }

    /**
     * The edit area and the confirm button always share one visibility; hidden means GONE, so
     * neither takes room.
     */
    private void showEditLayout(boolean visible) {
        mEditTextLayout.setVisibility(visible ? VISIBLE : GONE);
        mConfirmTV.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogHelper.i("onAttachedToWindow");
        // Registered here and unregistered in onDetachedFromWindow, so each attachment holds one
        // subscription and a detached view receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.i("onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-reports after a layout whose bounds changed, which covers the first layout when an
        // earlier visibility change was skipped for zero height.
        if (changed) {
            postVisibilityEvent(getVisibility());
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        postVisibilityEvent(visibility);
    }

    private void postVisibilityEvent(int visibility) {
        // Before the first layout the height is zero and the background height would mean nothing,
        // so no report is sent.
        if (getHeight() <= 0) return;

        if (mVisibilityListener != null) {
            mVisibilityListener.onVisibilityChanged(visibility == VISIBLE, mBGView.getHeight());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {

        // A hidden assistant keeps its current animation and ignores speech events.
        if (getVisibility() != VISIBLE) {
            return;
        }

        // Both ready events show the waiting loop; record start and speak completion show the
        // wake-up loop; speak begin shows the speaking loop. Each one repeats, and any other event
        // leaves the animation as it is.
        if (message.getEvent() == SpeechEventConstant.EVENT_BUS_BD_WAKEUP_READY
                || message.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_AIUI_ONREADY) {
            // 等待
            mLottieView.setAnimation("anim/aiui_Sprite_waiting.json");
            mLottieView.loop(true);
            mLottieView.playAnimation();
        } else if (message.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_START_RECORD) {
            // 唤醒
            mLottieView.setAnimation("anim/aiui_Sprite_wakeUp.json");
            mLottieView.loop(true);
            mLottieView.playAnimation();
        } else if (message.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_SPEAK_BEGIN) {
            // 说话
            mLottieView.setAnimation("anim/aiui_Sprite_speaking.json");
            mLottieView.loop(true);
            mLottieView.playAnimation();
        } else if (message.getEvent() == SpeechEventConstant.EVENT_BUS_AIUI_SPEAK_COMPLETED) {
            mLottieView.setAnimation("anim/aiui_Sprite_wakeUp.json");
            mLottieView.loop(true);
            mLottieView.playAnimation();
        }
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }
}
