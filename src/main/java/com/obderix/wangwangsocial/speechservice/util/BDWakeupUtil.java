/*
 * Drives Baidu offline wake-word detection. The constructor obtains a shared "wp" EventManager and
 * replaces any previously registered listener with one bound to this instance, and start and stop
 * send wp.start and wp.stop to it. Each engine event is logged, passed raw to the
 * BDWakeupListener's onEvent, then dispatched by name to a specific callback. A wp.data event
 * whose parsed errorCode is 0 counts as a wakeup and sets the wakeup flag. The manager and
 * listener are static, so only the most recently constructed instance receives events.
 */
package com.obderix.wangwangsocial.speechservice.util;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.util.Utils;
import com.obderix.wangwangsocial.speechservice.entities.BDWPData;
import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 百度语音唤醒
 */
public final class BDWakeupUtil {

    /**
     * Event names the engine reports to the listener. WP_NAME_WAKEUP is used only by getTypeName.
     */
    public static final String WP_NAME_ENTER = "wp.enter";
    public static final String WP_NAME_READY = "wp.ready";
    public static final String WP_NAME_DATA = "wp.data";
    public static final String WP_NAME_EXIT = "wp.exit";
    public static final String WP_NAME_ERROR = "wp.error";
    public static final String WP_NAME_WAKEUP = "wakeup";

    /**
     * Source-retention marker on getTypeName's parameter. It declares no values and performs no
     * checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BDWakeupEventType {
    }

    /**
     * Static, so all instances share one engine. It is created on first construction and is not
     * released in this class.
     */
    private static EventManager mEventManager;
    /**
     * Static, so a new instance can unregister the previous instance's listener before registering
     * its own.
     */
    private static EventListener sEventListener;
    private BDWakeupListener mWakeupListener;
    /**
     * True only between a successful wp.data event and the engine's next event of any kind.
     */
    private boolean mIsWakeuped;

    public BDWakeupUtil() {
        mIsWakeuped = false;
        if (mEventManager == null) {
            mEventManager = EventManagerFactory.create(Utils.getContext(), "wp");
        }
        if (sEventListener != null) {
            mEventManager.unregisterListener(sEventListener);
        }
        sEventListener = (name, params, data, offset, length) -> {
                printLog(name, params, data);
                // Without a listener, events are only logged and the wakeup flag is left
                // unchanged.
                if (mWakeupListener == null) {
                    LogHelper.w("BDWakeupListener is null!");
                    return;
                }
                mWakeupListener.onEvent(name, params, data, offset, length);
                // Cleared on every event, so isWakeuped stays true only until the next event
                // arrives.
                setWakeuped(false);
                switch (name) {
                    case WP_NAME_ENTER:
                        mWakeupListener.onEnter();
                        break;
                    case WP_NAME_READY:
                        mWakeupListener.onReady();
                        break;
                    case WP_NAME_DATA:
                        try {
                            // params is parsed as JSON into BDWPData. An errorCode of 0 marks a
                            // recognized wake word, and the early return skips onData. A non-zero
                            // code, a null result or a parse error falls through to onData
                            // instead.
                            BDWPData wpData = new Gson().fromJson(params, BDWPData.class);
                            if (wpData != null && wpData.getErrorCode() == 0) {
                                setWakeuped(true);
                                mWakeupListener.onWakeup(wpData.getWord());
                                return;
                            }
                        } catch (Exception e) {
                            LogHelper.e(e.getMessage());
                        }
                        mWakeupListener.onData(params, data, offset, length);
                        break;
                    case WP_NAME_EXIT:
                        mWakeupListener.onExit();
                        break;
                    case WP_NAME_ERROR:
                        mWakeupListener.onError(params, data, offset, length);
                        break;
                    default:
                        break;
                }
            };
        mEventManager.registerListener(sEventListener);
    }


    public boolean isWakeuped() {
        return mIsWakeuped;
    }

    public void setWakeuped(boolean wakeuped) {
        mIsWakeuped = wakeuped;
    }

    private void printLog(String name, String params, byte[] data) {
        String logTxt = "name: " + name;
        // Logs params when they are non-empty, and otherwise the data length when data is present.
        if (params != null && !params.isEmpty()) {
            logTxt += " ;params :" + params;
        } else if (data != null) {
            logTxt += " ;data length=" + data.length;
        }
        logTxt += "  ;time=" + System.currentTimeMillis();
        LogHelper.i(logTxt + "\n");
    }

    public void start() {
        if (mEventManager != null) {
            // 加载 assets 目录下的唤醒词 bin 文件
            Map<String, Object> map = new TreeMap<>();
            // The volume flag and the kws-file asset path are the only parameters passed to
            // wp.start.
            map.put("accept-audio-volume", false);
            map.put("kws-file", "assets:///WakeUp.bin");

            JSONObject json = new JSONObject(map);
            String paramParams =  json.toString();
            mEventManager.send("wp.start", paramParams, null, 0, 0);
            LogHelper.i("百度唤醒 : 输入参数 -> " + paramParams);

        }
    }

    public void stop() {
        if (mEventManager != null) {
            // Sends wp.stop with no parameters. The registered listener stays attached for a later
            // start.
            mEventManager.send("wp.stop", null, null, 0, 0);
        }
    }

    /**
     * Returns a display label for logs, and unrecognized names give the unknown-type label. A null
     * type throws a NullPointerException from the string switch.
     */
    public static String getTypeName(@BDWakeupEventType String type) {
        switch (type) {
            case WP_NAME_ENTER:
                return "百度唤醒-进入 ";
            case WP_NAME_READY:
                return "百度唤醒-等待 ";
            case WP_NAME_DATA:
                return "百度唤醒-数据 ";
            case WP_NAME_EXIT:
                return "百度唤醒-退出 ";
            case WP_NAME_ERROR:
                return "百度唤醒-错误 ";
            case WP_NAME_WAKEUP:
                return "百度唤醒-唤醒 ";
            default:
                return "百度唤醒-未知类型 ";
        }
    }

    public void setWakeupListener(BDWakeupListener wakeupListener) {
        this.mWakeupListener = wakeupListener;
    }


    /**
     * onEvent receives every event first, and at most one of the other callbacks follows. A
     * successful wp.data event gives onWakeup instead of onData.
     */
    public interface BDWakeupListener {


        void onEvent(String name, String params, byte[] data, int offset, int length);

        void onEnter();

        void onReady();

        void onWakeup(String word);

        void onData(String params, byte[] data, int offset, int length);

        void onExit();

        void onError(String params, byte[] data, int offset, int length);
    }
}
