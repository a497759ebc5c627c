/*
 * Builds the chat input bar from layout_chat_input and switches it between voice, text, emotion
 * panel and module panel modes. The whole mode state lives in the visibility of the bound child
 * views. All button clicks go through one listener that dispatches on view id to the mode methods.
 * The two panel toggles read which panel is visible to pick their branch. The emotion panel's
 * picks and deletes come back through the EmotionListener methods, which edit the text box. Sent
 * text and touches on the record button go to the caller's OnSendListener and
 * OnRecordTouchListener.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obderix.base.utils.KeyboardUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.EmotionIcon;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.util.EmotionUtils;

/**
 * 聊天界面底部的输入部分
 * 语音，表情， 语音输入， 图片等附加功能
 *
 */
public class ChatInputLayout extends FrameLayout implements ChatEmotionLayout.EmotionListener {

    /**
     * Codes handed to ChatModuleLayout.OnModuleClickListener; ChatModuleLayout sends 1, 2 and 3
     * for its album, shoot and location items.
     */
    public static final int CHAT_MODULE_ALBUM = 1;  //相册
    public static final int CHAT_MODULE_SHOOT = 2;  //相机
    public static final int CHAT_MODULE_LOCATION = 3; //定位
    @BindView(R.id.lci_ivb_voice)
    ImageView lciIvbVoice;  // 语音
    @BindView(R.id.lci_ivb_keyboard)
    ImageView lciIvbKeyboard;  // 键盘
    @BindView(R.id.lci_et_content)
    EditText lciEtContent;   // 文字输入框
    @BindView(R.id.lci_tvb_record)
    TextView lciTvbRecord;  //录音
    @BindView(R.id.lci_ivb_face)
    ImageView lciIvbFace;    //表情包
    @BindView(R.id.lci_ivb_more)
    ImageView lciIvbMore;    //更多
    @BindView(R.id.lci_btn_send)
    Button lciBtnSend;    //发送
    @BindView(R.id.lci_emotion)
    ChatEmotionLayout lciEmotion;  //表情布局

    @BindView(R.id.lci_module)
    ChatModuleLayout lciModule;    // 附加功能模块

    /**
     * Divider shown only with an open emotion or module panel; voice and text mode hide it.
     */
    @BindView(R.id.lci_line)
    View lciLine;

    private Unbinder unbinder;
    private OnRecordTouchListener recordTouchListener;
    private OnSendListener sendListener;

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before setListener, which dereferences the bound view fields.
     */
    public ChatInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    /**
     * 初始化布局
     */
    private void initView(){

        View contentView = View.inflate(getContext(), R.layout.layout_chat_input, null);
        unbinder = ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds only after a detach has cleared unbinder; the views are looked up again by id
        // among this layout's own children, which still hold the inflated content and the
        // listeners set on it.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this every bound view is null; the handlers posted from toggleFaceMode and
        // toggleModuleMode check first, as they may run after detach.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void setListener(){
        //设置 change监听
        lciEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit, including the setText("") after a send. Empty text shows More
            // and hides Send, any text does the reverse, the same rule setInputWordsMode applies.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 检查输入的数据是否为空
                if (StringUtils.isEmpty(s)) {
                    lciIvbMore.setVisibility(VISIBLE);
                    lciBtnSend.setVisibility(GONE);
                } else {
                    lciIvbMore.setVisibility(GONE);
                    lciBtnSend.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //录音设置touch事件
        lciTvbRecord.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no listener set, false is returned and the touch is not consumed.
                return null != recordTouchListener? recordTouchListener.onRecordTouch(v, event):false;
            }
        });
        //文字输入框短按时切换为文字输入模式
        lciEtContent.setOnTouchListener(new OnTouchListener() {
            // Time of the last ACTION_DOWN on the text box; set back to 0 once a tap is
            // recognised.
            private long downTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    long curtTime = System.currentTimeMillis();
                    // Example: down at 1000 ms and up at 1500 ms gives 500, within 700, so
                    // keyboard mode is set; an up at 1800 ms gives 800 and nothing changes. With
                    // downTime at 0 the difference is the whole clock value and never passes.
                    if ((curtTime - downTime) <= 700) {
                        //按下不超过700毫秒，弹出键盘
                        setKeyboardMode();
                        downTime = 0;
                    }
                }
                // Returning false leaves the event to the EditText, so cursor placement,
                // long-press selection and its click listener still run.
                return false;
            }
        });

        //点击事件设置
        lciEtContent.setOnClickListener(safeClickListener);
        lciIvbVoice.setOnClickListener(safeClickListener);
        lciIvbKeyboard.setOnClickListener(safeClickListener);
        lciIvbFace.setOnClickListener(safeClickListener);
        lciBtnSend.setOnClickListener(safeClickListener);
        lciIvbMore.setOnClickListener(safeClickListener);

        //表情的子监听
        lciEmotion.setEmotionListener(this);

    }

    public void setRecordTouchListener(OnRecordTouchListener recordTouchListener) {
        this.recordTouchListener = recordTouchListener;
    }

    public void setModuleClickListener(ChatModuleLayout.OnModuleClickListener moduleClickListener){
        lciModule.setModuleClickListener(moduleClickListener);
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    SafeClickListener safeClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()){
                case R.id.lci_ivb_voice:
                    setVoiceMode();
                    break;
                case R.id.lci_ivb_keyboard:
                // A click on the text box or the keyboard button both return to text mode with the
                // keyboard requested.
                case R.id.lci_et_content:
                    setKeyboardMode();
                    break;
                case R.id.lci_ivb_face:
                    toggleFaceMode();
                    break;
                case R.id.lci_ivb_more:
                    toggleModuleMode();
                    break;
                case R.id.lci_btn_send:
                    String content = lciEtContent.getText().toString();
                    // Without a send listener or with an empty box, nothing is sent and the text
                    // stays. After a send, clearing the box fires onTextChanged, which swaps Send
                    // back to More.
                    if(null != sendListener && !StringUtils.isEmpty(content)) {
                        sendListener.onSend(content);
                        lciEtContent.setText("");
                    }
                    break;
            }
        }
    };

    /**
     * 设置为录音模式
     */
    private void setVoiceMode(){
        // Here More always shows and Send always hides, whatever text the hidden box still holds.
        KeyboardUtils.hideSoftInput(lciEtContent);
        lciEmotion.setVisibility(GONE);
        lciModule.setVisibility(GONE);
        //隐藏与显示当前布局
        lciIvbVoice.setVisibility(GONE);
        lciIvbKeyboard.setVisibility(VISIBLE);
        lciEtContent.setVisibility(GONE);
        lciTvbRecord.setVisibility(VISIBLE);
        lciIvbMore.setVisibility(VISIBLE);
        lciBtnSend.setVisibility(GONE);
        lciLine.setVisibility(GONE);
    }

    /**
     * 设置为文字输入模式
     */
    private void setKeyboardMode() {
        KeyboardUtils.showSoftInput(lciEtContent);
        setInputWordsMode();
    }

    /**
     * 输入文字模式
     */
    private void setInputWordsMode() {
        // Closes both panels and the divider; because More and Send follow the current text, text
        // typed before a switch comes back with Send visible.
        lciEmotion.setVisibility(GONE);
        lciModule.setVisibility(GONE);
        lciIvbVoice.setVisibility(VISIBLE);
        lciIvbKeyboard.setVisibility(GONE);
        lciEtContent.setVisibility(VISIBLE);
        lciTvbRecord.setVisibility(GONE);
        lciLine.setVisibility(GONE);
        //检查输入模式的更多和发送按钮的显示情况
        if (StringUtils.isEmpty(lciEtContent.getText().toString())) {
            lciIvbMore.setVisibility(VISIBLE);
            lciBtnSend.setVisibility(GONE);
        } else {
            lciIvbMore.setVisibility(GONE);
            lciBtnSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置为表情模式
     */
    private void toggleFaceMode(){
        // An open emotion panel is closed by returning to keyboard mode.
        if(lciEmotion.getVisibility() == VISIBLE) {
            setKeyboardMode();
        }else {
            // 状态判断用模式布局显示与用键盘是否弹起
            if(lciModule.getVisibility() == VISIBLE){
                // With the module panel open only that panel is hidden; otherwise the keyboard is
                // asked to hide.
                lciModule.setVisibility(GONE);
            }else {
                KeyboardUtils.hideSoftInput(lciEtContent);
            }
            // Also hides the emotion panel again until the delayed runnable shows it, and replaces
            // the record button with the text box when coming from voice mode.
            setInputWordsMode();
            // new Handler() binds to the calling thread's looper, here the UI thread of the click;
            // the panel and divider appear 223 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lciEmotion == null) {
                        return;
                    }
                    lciEmotion.setVisibility(VISIBLE);
                    lciLine.setVisibility(VISIBLE);
                }
            }, 223);
        }
    }

    /**
     * 设置为附加功能
     */
    private void toggleModuleMode(){
        // Same branching as toggleFaceMode with the panels swapped. setInputWordsMode is not
        // called here, so the voice or text views stay as they were while the module panel opens.
        if(lciModule.getVisibility() == VISIBLE) {
            setKeyboardMode();
        }else {
            // 状态判断用模式布局显示与用键盘是否弹起
            if(lciEmotion.getVisibility() == VISIBLE){
                lciEmotion.setVisibility(GONE);
            }else {
                KeyboardUtils.hideSoftInput(lciEtContent);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lciModule == null) {
                        return;
                    }
                    lciModule.setVisibility(VISIBLE);
                    lciLine.setVisibility(VISIBLE);
                }
            }, 223);
        }
    }

    @Override
    public void onSelect(EmotionIcon emotionIcon) {
        Editable mEditable = lciEtContent.getText();
        int start,end;
        // Both ends are -1 when the EditText has no selection; clamping to 0 puts the emotion at
        // the start of the text.
        start = lciEtContent.getSelectionStart();
        end = lciEtContent.getSelectionEnd();
        // 防止表情没选中时EditText没光标的情况
        if (start < 0) {
            start = 0;
        }
        if (end < 0) {
            end = 0;
        }
        // 插入含有表情的字符串
        CharSequence str = EmotionUtils.getSmiledText(getContext(), emotionIcon.getName());
        // A selection is overwritten and a bare cursor inserts. Example: in "ab" with the cursor
        // at 2, start and end are both 2 and the emotion is appended.
        mEditable.replace(start, end, str);
    }

    @Override
    public void onDelete() {
        // A single DEL key-down makes the text box remove the character before the cursor, as the
        // keyboard's backspace does.
        lciEtContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public interface OnSendListener{
        /**
         * 发送文字
         * @param content
         */
        void onSend(String content);
    }

    /**
     * The returned value becomes the result of the record button's touch listener.
     */
    public interface OnRecordTouchListener{
        boolean onRecordTouch(View v, MotionEvent event);
    }
}
