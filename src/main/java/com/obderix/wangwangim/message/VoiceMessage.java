/*
 * Represents a voice message that plays its audio on tap and can convert that audio to text
 * through a speech recognizer. showMessage binds the row's widgets into fields. A tap then either
 * stops playback, or posts an event bus message and plays a cached ".voice" file named by the
 * sound element's uuid, downloading the file first when it is missing. toTextMessage runs the
 * recognizer on that same cached file and moves the status field from loading to success or error.
 * showMessage redraws the text area from that status and textMessage. toTextMessage uses the bound
 * widget fields directly, so showMessage must run first.
 */
package com.obderix.wangwangim.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogUtil;
import com.garletra.baselib.util.FileUtil;
import com.obderix.wangwangim.R;
import com.obderix.wangwangim.conversation.ConversationAdapter;
import com.obderix.wangwangsocial.commonservice.utils.audio.SpeechRecognizerUtil;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoicePlayView;
import com.iflytek.cloud.InitListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class VoiceMessage extends Message {
    private static final String TAG = "VoiceMessage";
    public final static int PLAY_MODE_LOUDSPEAKER = 0;// 扬声器
    public final static int PLAY_MODE_RECEIVER = 1;// 听筒

    /**
     * 语音转文字开始前的状态
     */
    private final static int STATUS_TRANSFORM__HIDE = 0x1000;
    /**
     * 语音转文字失败后的状态
     */
    private final static int STATUS_TRANSFORM_ERROR = 0x1001;
    /**
     * 语音转文字中的状态
     */
    private final static int STATUS_TRANSFORM_LODING = 0x1002;
    /**
     * 语音转文字成功后的状态
     */
    private final static int STATUS_TRANSFORM_SUCCESS = 0x1003;

    // 当前播放模式，默认为扬声器
    private boolean normalMode = true;
    /**
     * These widget fields point at the row bound most recently by showMessage and are replaced on
     * every bind.
     */
    private TextView transformText;
    private ImageView transformImage;
    private ProgressBar transformingBar;
    private VoicePlayView voicePlayView;
    /**
     * 语音转成的文字内容
     */
    private String textMessage;
    /**
     * Set by toTextMessage and cleared by stop; recognition callbacks notify the caller only while
     * it is set.
     */
    private VoiceTransformListener voiceTransformListener;

    /**
     * Starts hidden, and toTextMessage runs only from this state. Once a conversion has succeeded
     * or failed, later calls return at once.
     */
    private int status = STATUS_TRANSFORM__HIDE;

    // 由语音时长和文件路径构造语音消息
    public VoiceMessage(long dur, String path) {
        // Builds an outgoing message with one sound element that holds the given path and
        // duration.
        message = new TIMMessage();
        TIMSoundElem soundElem = new TIMSoundElem();
        soundElem.setPath(path);
        soundElem.setDuration(dur);
        message.addElement(soundElem);
    }

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * True only while no conversion has started; loading, success and error all give false.
     */
    public boolean getTransformStatus() {
        return status == STATUS_TRANSFORM__HIDE;
    }

    @Override
    public void showMessage(final ConversationAdapter.ViewHolder holder, Context activity, final int position) {
        clearView(holder);

        if (checkRevoke(holder)) return;

        View view;

        // 区分左右
        if (message.isSelf()) {
            view = LayoutInflater.from(activity).inflate(R.layout.im_item_conversation_voice_right, null);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.im_item_conversation_voice_left, null);
        }

        voicePlayView = (VoicePlayView) view.findViewById(R.id.voicePlayView);
        LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.changeLayout);
        transformText = (TextView) view.findViewById(R.id.transformText);
        transformImage = (ImageView) view.findViewById(R.id.transformImage);
        transformingBar = (ProgressBar) view.findViewById(R.id.transformingBar);

        // Redraws from the stored state, so a row bound after a conversion shows its text or
        // loading state again.
        transformText.setText(textMessage);
        transform(status,changeLayout);

        changeLayout.setOnClickListener((v) ->
        {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, message, position);
            }
        });

        // The first element is treated as the sound element; its duration is narrowed to int for
        // the play view, and its uuid names the cache file.
        TIMSoundElem soundElem = (TIMSoundElem) message.getElement(0);
        voicePlayView.setDuration((int) soundElem.getDuration());


        voicePlayView.setOnLongClickListener((v ->
        {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onLongClick(v, VoiceMessage.this, position);
            }
            return true;
        }));

        // A tap stops playback if this view is playing. Otherwise it first posts an event bus
        // message, whose comment says it stops all voices, and then plays.
        voicePlayView.setOnClickListener((v) -> {
            if (voicePlayView.isPlaying()) {
                voicePlayView.stop();
                LogUtil.getInstance().d("Play----停止播放");
            } else {
                // 停止所有正在播放的语音
                EventBus.getDefault().post(new EventBusMessage(65540));
                // 생성 음성 파일 이름
                String voiceName = soundElem.getUuid();

                // 음성 파일 저장 경로
                File file = new File(FileUtil.getVoiceCacheFolder(), voiceName + ".voice");

                if (file.exists()) {
                    voicePlayView.setVoicePath(file.getPath());
                    voicePlayView.play(normalMode);
                } else {
                    // 음성 데이터 가져오기
                    soundElem.getSoundToFile(file.getAbsolutePath(), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.getInstance().d("SoundToFileOnError====== " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            // 음성 재생
                            if (voicePlayView != null) {
                                // The field is read when the download completes, so playback
                                // starts in whichever play view was bound last.
                                voicePlayView.setVoicePath(file.getPath());
                                voicePlayView.play(normalMode);
                            }
                        }
                    });
                }
            }
        });

        getBubbleView(holder).addView(view);

        showStatus(holder);
    }

    @Override
    public void remove() {
        // Stops playback and detaches the conversion listener before the message is deleted.
        stop();
        super.remove();
    }

    /**
     * 停止语音
     */
    public void stop() {
        // Clearing the listener does not cancel a pending recognition; status and textMessage
        // still update, but the caller is no longer told.
        voiceTransformListener = null;
        if(voicePlayView != null){
            voicePlayView.stop();
        }
    }

    /**
     * 改变播放模式
     */
    public void toggePlayMode() {
        // The mode is passed to play each time playback starts, so a toggle affects the next
        // playback, not the current one.
        normalMode = !normalMode;
    }

    public boolean isNormalPlayMode() {
        return normalMode;
    }


    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null) {
            return revokeSummary;
        }

        return "[语音]";
    }

    @Override
    public void save() {

    }

    /**
     * 改变文字转换视图的显示状态
     *
     * @param status
     * @param layout
     */
    private void transform(int status, View layout) {
        // Loading shows the spinner with empty text. Success and error both show the icon and
        // textMessage, and hidden collapses the whole area.
        switch (status) {
            case STATUS_TRANSFORM_LODING:
                layout.setVisibility(View.VISIBLE);
                transformingBar.setVisibility(View.VISIBLE);
                transformImage.setVisibility(View.GONE);
                transformText.setText("");
                break;
            case STATUS_TRANSFORM_SUCCESS:
                layout.setVisibility(View.VISIBLE);
                transformingBar.setVisibility(View.GONE);
                transformImage.setVisibility(View.VISIBLE);
                transformText.setText(textMessage);
                break;
            case STATUS_TRANSFORM_ERROR:
                layout.setVisibility(View.VISIBLE);
                transformingBar.setVisibility(View.GONE);
                transformImage.setVisibility(View.VISIBLE);
                transformText.setText(textMessage);
                break;
            case STATUS_TRANSFORM__HIDE:
                layout.setVisibility(View.GONE);
                break;
        }
    }

    private InitListener initListener = (code) -> {

    };

    private SpeechRecognizerUtil.VoiceRecognitionListener voiceRecognitionListener = new SpeechRecognizerUtil.VoiceRecognitionListener() {
        @Override
        public void onErrorDecode() {
            // These callbacks update the stored text and status and notify the listener, but they
            // touch no views; the row shows the result on its next showMessage.
            textMessage = "未识别到文字";
            if (voiceTransformListener != null) voiceTransformListener.onError(textMessage);

            status = STATUS_TRANSFORM_ERROR;
        }

        @Override
        public void onCompleteDecode(String result) {
            textMessage = result;
            if (voiceTransformListener != null) voiceTransformListener.onSuccess(textMessage);
            status = STATUS_TRANSFORM_SUCCESS;
        }
    };

    public interface VoiceTransformListener {
        void onStart();

        void onError(String msg);

        void onSuccess(String msg);
    }

    public void toTextMessage(Context context, VoiceTransformListener voiceTransformListener) {
        // Only a message that has not started converting may start; any other state returns
        // without notifying the listener.
        if (status != STATUS_TRANSFORM__HIDE) return;
        if (voiceTransformListener != null) voiceTransformListener.onStart();
        status = STATUS_TRANSFORM_LODING;
        // The bound views switch to the loading look at once, before the audio file is known to
        // exist.
        transformImage.setVisibility(View.GONE);
        transformingBar.setVisibility(View.VISIBLE);
        transformText.setText("");
        this.voiceTransformListener = voiceTransformListener;
        TIMSoundElem soundElem = (TIMSoundElem) message.getElement(0);
        // 생성 음성 파일 이름
        String voiceName = soundElem.getUuid();
        File file = new File(FileUtil.getVoiceCacheFolder(), voiceName + ".voice");
        // The recognizer is created before the file check, so the same instance serves both the
        // cached path and the download path.
        SpeechRecognizerUtil speechCU = new SpeechRecognizerUtil(context, initListener, file.getAbsolutePath());
        if(file.exists()){
            transform(speechCU,file.getAbsolutePath());
        }else{
            // 获取音频数据
            soundElem.getSoundToFile(file.getAbsolutePath(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    // A failed download ends in the error state with the same fixed text as a
                    // failed recognition, but the listener receives the SDK's description instead.
                    if(voiceTransformListener != null){
                        voiceTransformListener.onError(s);
                    }
                    status = STATUS_TRANSFORM_ERROR;
                    textMessage = "未识别到文字";
                }
                @Override
                public void onSuccess() {
                    transform(speechCU,file.getAbsolutePath());
                }
            });
        }
    }

    /**
     * Recognition runs on the file at path, and the result arrives in voiceRecognitionListener.
     */
    private void transform(SpeechRecognizerUtil speechCU, String path){
        speechCU.voiceToText(path, voiceRecognitionListener);
    }

}
