/*
 * Wraps one iFlytek AIUI agent for voice interaction. The constructor creates the agent from an
 * asset config, and the public methods send numbered command messages for wakeup, recording,
 * reset, text input and speech synthesis. Every agent event goes back through handleAIUIEvent,
 * which tracks the agent state and the recording flag. It forwards lifecycle and recognition
 * results to an AIUIAgentListener and playback progress to an AIUIAgentTTSListener. Recording is
 * chained to events: a wakeup starts it, synthesis start stops it, and synthesis completion
 * restarts it unless paused. Either listener may be null, and its callbacks are then skipped.
 */
package com.obderix.wangwangsocial.speechservice.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.util.Utils;
import com.garletra.baselib.util.XTextUtil;
import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIEvent;
import com.iflytek.aiui.AIUIMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 科大讯飞 AIUI 语音识别服务
 */
public final class AIUIAgentUtil {

    /**
     * Created by the constructor through init. Every command method calls sendMessage on it
     * directly.
     */
    private AIUIAgent mAIUIAgent;
    /**
     * Type of the last event received. It is written for every event, including types the handler
     * ignores.
     */
    private int mAIUIEventState;
    /**
     * Agent state taken from the latest state event's arg1, where the handler's comments give 1 as
     * idle, 2 as ready and 3 as working. The stop-record event also forces it to 1, so a later
     * start() wakes the agent again instead of recording.
     */
    private int mAIUIState;
    private AIUIAgentListener mAIUIAgentListener;
    /**
     * Set true by the start-record event and false by the stop-record event, not by the send
     * methods, so it follows the agent's reports rather than the commands.
     */
    private boolean mIsRecording;
    /**
     * Starts true, which suppresses onSleep and the automatic restart of recording after synthesis
     * until a caller sets it false.
     */
    private boolean mPause = true;
    private AIUIAgentTTSListener mTTSListener;

    private void init() {
        if (mAIUIAgent == null) {
            // The lambda forwards every agent callback to handleAIUIEvent. init runs only from the
            // constructor, so each instance owns one agent.
            mAIUIAgent = AIUIAgent.createAgent(Utils.getContext(), getAIUIParams(Utils.getContext()), event -> {
                handleAIUIEvent(event);
            });
        }
    }

    public AIUIAgentUtil() {
        init();
    }

    public void setAIUIAgentListener(AIUIAgentListener aiuiAgentListener) {
        this.mAIUIAgentListener = aiuiAgentListener;
    }

    public boolean isPause() {
        return mPause;
    }

    public void setPause(boolean pause) {
        mPause = pause;
    }

    /**
     * Reads the whole config asset into a string decoded with the platform default charset. On
     * IOException it returns an empty string, and the agent is created with that.
     */
    private String getAIUIParams(Context context) {
        String params = "";
        AssetManager assetManager = context.getResources().getAssets();
        try {
            InputStream ins = assetManager.open("cfg/aiui_phone.cfg");
            byte[] buffer = new byte[ins.available()];
            ins.read(buffer);
            ins.close();
            params = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return params;
    }

    public void startRecord() {
        // 22: 开始录音命令
        AIUIMessage startRecord = new AIUIMessage(22, 0, 0, "sample_rate=16000,data_type=audio", null);
        mAIUIAgent.sendMessage(startRecord);
        LogHelper.i("startRecord");
    }

    public void stopRecord() {
        // Nothing is sent unless a start-record event has been seen, so a repeated call, or a call
        // before recording, is a no-op.
        if (!isRecording()) {
            return;
        }
        // 23: 停止录音命令
        AIUIMessage stopRecord = new AIUIMessage(23, 0, 0, "sample_rate=16000,data_type=audio", null);
        mAIUIAgent.sendMessage(stopRecord);
        LogHelper.i("stopRecord");

    }

    public void wakeupAIUIAgent() {
        LogHelper.i("AIUI : wakeupAIUIAgent");
        // 7: 唤醒命令
        AIUIMessage wakeupMsg = new AIUIMessage(7, 0, 0, "", null);
        mAIUIAgent.sendMessage(wakeupMsg);
    }

    public void resetAIUIAgent() {
        LogHelper.i("AIUI : resetAIUIAgent");
        // 4: 重置命令
        AIUIMessage resetMessage = new AIUIMessage(4, 0, 0, "", null);
        mAIUIAgent.sendMessage(resetMessage);
    }

    public void writeText(String text) {
        // Encoded with the platform default charset, unlike tts, which encodes as UTF-8.
        byte[] textData = text.getBytes();
        // 2: 写入数据命令
        AIUIMessage writeTextMessage = new AIUIMessage(2, 0, 0, "data_type=text", textData);
        mAIUIAgent.sendMessage(writeTextMessage);
    }

    public void start() {
        LogHelper.i("AIUI : start");
        // Outside state 3 the agent is woken first. The resulting wakeup event starts recording
        // itself, so both branches end in recording.
        if (!isWorking()) {
            wakeupAIUIAgent();
        } else {
            startRecord();
        }
    }

    public int getAIUIEventState() {
        return mAIUIEventState;
    }

    public void setAIUIEventState(int aiuiEventState) {
        this.mAIUIEventState = aiuiEventState;
    }

    public boolean isWorking() {
        // 3: 工作状态
        return mAIUIState == 3;
    }

    public boolean isRecording() {
        return mIsRecording;
    }

    public void setRecording(boolean recording) {
        this.mIsRecording = recording;
    }

    private void handleAIUIEvent(AIUIEvent event) {
        // Stored before dispatch, so getAIUIEventState reflects even the event types the switch
        // ignores.
        setAIUIEventState(event.eventType);
        switch (event.eventType) {
            case 4:    // 唤醒事件
                LogHelper.i("唤醒事件 : " + event.info);
                if (mAIUIAgentListener != null) {
                    mAIUIAgentListener.onWakeup();
                }
                // Recording starts automatically after every wakeup. This is how start() reaches
                // recording when the agent was not working.
                startRecord();
                break;
            case 1:    // 结果事件
                LogHelper.i("结果事件 : " + event.info);
                handleEventResult(event);
                break;
            case 2:    // 错误事件
                LogHelper.e("错误事件 : " + event.info + " " + event.arg1);
                if (mAIUIAgentListener != null) {
                    mAIUIAgentListener.onError(event.info, event.arg1);
                }
                break;
            case 11:    // 开始录音事件
                LogHelper.i("开始录音事件");
                setRecording(true);
                if (mAIUIAgentListener != null) {
                    mAIUIAgentListener.onStartRecord();
                }
                break;
            case 12:    // 停止录音事件
                LogHelper.i("停止录音事件");
                // Forces the idle state locally, so isWorking turns false without waiting for a
                // state event.
                mAIUIState = 1;
                setRecording(false);
                if (mAIUIAgentListener != null) {
                    mAIUIAgentListener.onStopRecord();
                }
                break;
            case 3:    // 状态事件
                // arg1 carries the new state. Values other than 1, 2 and 3 are stored but notify
                // no one.
                mAIUIState = event.arg1;
                LogHelper.i("状态事件 : " + mAIUIState);
                if (1 == mAIUIState) {
                    // 闲置状态，AIUI未开启
                    LogHelper.i("闲置状态，AIUI未开启");
                    if (mAIUIAgentListener != null) {
                        mAIUIAgentListener.onIdle();
                    }
                } else if (2 == mAIUIState) {
                    // AIUI已就绪，等待唤醒
                    LogHelper.i("AIUI已就绪，等待唤醒");
                    if (mAIUIAgentListener != null) {
                        mAIUIAgentListener.onReady();
                    }
                } else if (3 == mAIUIState) {
                    // AIUI工作中，可进行交互
                    LogHelper.i("AIUI工作中，可进行交互");
                    if (mAIUIAgentListener != null) {
                        mAIUIAgentListener.onWorking();
                    }
                }
                break;
            case 5: // 休眠事件
                LogHelper.i("休眠事件");
                // stopRecord checks the same flag, so this guard only spares the call.
                if (isRecording()) {
                    stopRecord();
                }
                // onSleep is reported only while not paused. Because mPause starts true, nothing
                // is reported until setPause(false) is called.
                if (mAIUIAgentListener != null && !isPause()) {
                    mAIUIAgentListener.onSleep();
                }
                break;
            case 15:    // 语音合成事件
                handleTTSEvent(event);
                break;
            default:
                break;
        }

    }

    public void setTTSListener(AIUIAgentTTSListener ttsListener) {
        this.mTTSListener = ttsListener;
    }

    private void handleTTSEvent(AIUIEvent event) {
        switch (event.arg1) {
            case 1:    // 播报开始
                LogHelper.w("语音播报开始");
                // Recording stops when playback begins and restarts at completion below, giving a
                // listen, speak, listen cycle.
                stopRecord();
                if (mTTSListener != null) {
                    mTTSListener.onSpeakBegin();
                }
                break;
            case 2:    // 播报暂停
                if (mTTSListener != null) {
                    mTTSListener.onSpeakPause();
                }
                break;
            case 3:    // 播报恢复
                if (mTTSListener != null) {
                    mTTSListener.onSpeakResume();
                }
                break;
            case 4:    // 播报进度
                if (mTTSListener != null) {
                    // Progress events carry the percentage in the event's data bundle under
                    // "percent".
                    mTTSListener.onSpeakProgress(event.data.getInt("percent"));
                }
                break;
            case 5:    // 播报完成
                if (mTTSListener != null) {
                    mTTSListener.onSpeakCompleted();
                }
                LogHelper.w("语音播报完成");
                // Listening resumes after playback only while not paused.
                if (!isPause()) {
                    startRecord();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps event type codes to readable names for logs. Unlisted codes, for example 999, give
     * EVENT_UNKNOWN.
     */
    public static String getAIUIEventName(int eventType) {
        switch (eventType) {
            case 1:
                return "EVENT_RESULT";
            case 2:
                return "EVENT_ERROR";
            case 3:
                return "EVENT_STATE";
            case 4:
                return "EVENT_WAKEUP";
            case 5:
                return "EVENT_SLEEP";
            case 6:
                return "EVENT_VAD";
            case 12:
                return "EVENT_STOP_RECORD";
            case 11:
                return "EVENT_START_RECORD";
            case 7:
                return "EVENT_BIND_SUCCESS";
            case 8:
                return "EVENT_CMD_RETURN";
            case 13:
                return "EVENT_CONNECTED_TO_SERVER";
            case 9:
                return "EVENT_AUDIO";
            case 1000:
                return "EVENT_CAE_PLAIN_TEXT";
            case 14:
                return "EVENT_SERVER_DISCONNECTED";
            case 10:
                return "EVENT_PRE_SLEEP";
            case 1001:
                return "EVENT_PUSH_MESSAGE";
            case 15:
                return "EVENT_TTS";
            default:
                return "EVENT_UNKNOWN";
        }
    }

    /**
     * info is JSON whose data[0] holds params and content[0]. content's cnt_id names the byte
     * array in event.data that holds the UTF-8 result JSON. Only results whose params.sub is "nlp"
     * are handled, and their "intent" string is parsed again as JSON.
     */
    private void handleEventResult(AIUIEvent event) {
        try {
            JSONObject fullJson = new JSONObject(event.info);
            JSONArray dataJson = fullJson.getJSONArray("data");
            JSONObject data = dataJson.getJSONObject(0);
            JSONObject params = data.getJSONObject("params");
            JSONObject content = data.getJSONArray("content").getJSONObject(0);
            if (content.has("cnt_id")) {
                String cnt_id = content.getString("cnt_id");
                byte[] dataArrays = event.data.getByteArray(cnt_id);
                String result = new String(dataArrays, "utf-8");
                JSONObject cntJson = new JSONObject(result);
                String sub = params.optString("sub");
                if ("nlp".equals(sub)) {
                    String resultStr = cntJson.optString("intent");
                    LogHelper.i(resultStr);
                    JSONObject intentJson = new JSONObject(resultStr);
                    if (intentJson.has("rc")) {
                        int rc = intentJson.getInt("rc");
                        // When rc is 4 and a text field is present, the text goes to onText. When
                        // rc is 0 and a semantic array is present, each entry with an intent goes
                        // to onCommand. Any other rc is ignored.
                        if (rc == 4 && intentJson.has("text")) {
                            if (mAIUIAgentListener != null) {
                                mAIUIAgentListener.onText(intentJson.getString("text"));
                            }
                        } else if (rc == 0 && intentJson.has("semantic")) {
                            JSONArray semanticArray = intentJson.getJSONArray("semantic");
                            if (semanticArray != null) {

                                for (int i = 0; i < semanticArray.length(); i++) {
                                    JSONObject semanticObject = semanticArray.getJSONObject(i);
                                    if (semanticObject != null && semanticObject.has("intent")) {
                                        // Only the first slot's normValue is used. An entry with
                                        // no slots, or with no normValue, sends its intent with an
                                        // empty string as data.
                                        String slotValue = "";
                                        if (semanticObject.has("slots")) {
                                            JSONArray slotsArray = semanticObject.getJSONArray("slots");
                                            if (slotsArray != null && slotsArray.length() > 0) {
                                                JSONObject slotsObject = slotsArray.getJSONObject(0);
                                                if (slotsObject.has("normValue")) {
                                                    slotValue = slotsObject.getString("normValue");
                                                }
                                            }
                                        }
                                        if (mAIUIAgentListener != null) {
                                            mAIUIAgentListener.onCommand(semanticObject.getString("intent"), slotValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any missing field, malformed JSON or missing byte array ends parsing with only a
            // stack trace and no error callback. onCommand calls already made for earlier semantic
            // entries stand.
            e.printStackTrace();
        }

    }

    public void destroy() {
        // The field still points at the destroyed agent afterwards, and init is not rerun, so the
        // instance cannot start a new agent.
        if (mAIUIAgent != null) {
            mAIUIAgent.destroy();
        }
    }

    /**
     * 获取当前aiui状态
     */
    public int getAIUIState() {
        return mAIUIState;
    }

    /**
     * 文本合成
     *
     * @param text 合成的文本
     */
    public void tts(String text) {
        if (XTextUtil.isEmpty(text)) {
            LogHelper.w("语音合成文本不能为空");
            return;
        }
        // If the UTF-8 encoding fails, the empty array stays and an empty payload is still sent.
        byte[] data = new byte[0];
        try {
            data = text.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.e(e.getMessage());
        }
        // Synthesis parameters are comma-separated key=value pairs. The voice, speed, pitch and
        // volume are fixed here.
        StringBuffer params = new StringBuffer();
        params.append("vcn=x_chongchong"); //发音人
        params.append(",speed=50"); //音频语速
        params.append(",pitch=50");  //音频音调
        params.append(",volume=70");  //音频音量

        // 27: 语音合成命令，arg1 为 1 表示开始合成
        AIUIMessage write = new AIUIMessage(27, 1, 0, params.toString(), data);
        mAIUIAgent.sendMessage(write);
    }


    /**
     * Every callback is invoked from handleAIUIEvent, inside the agent's event callback.
     */
    public interface AIUIAgentListener {
        void onError(String error, int errorCode);

        void onWakeup();

        void onText(String text);

        /**
         * command is a semantic intent name. data is the first slot's normValue, or an empty
         * string.
         */
        void onCommand(String command, String data);

        void onSleep();

        void onStartRecord();

        void onStopRecord();

        void onWorking();

        void onIdle();

        void onReady();
    }

    /**
     * Playback callbacks driven by event type 15, with the exact callback chosen by the event's
     * arg1.
     */
    public interface AIUIAgentTTSListener {
        void onSpeakBegin();

        void onSpeakProgress(int percent);

        void onSpeakPause();

        void onSpeakResume();

        void onSpeakCompleted();
    }
}
