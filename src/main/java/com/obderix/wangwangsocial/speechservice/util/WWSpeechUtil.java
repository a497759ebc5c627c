/*
 * One shared instance holds the AIUI agent, the Baidu wake-up helper and three flags. The
 * listeners registered in init() turn most engine callbacks into EventBus messages. mLogin decides
 * whether a wake word starts listening. mPaused, flipped by start() and pause(), blocks
 * wakeupWWSpeech and stops AIUI's sleep from re-arming the wake word. destroy() drops both
 * helpers, so a later init() builds and wires them again.
 */
package com.obderix.wangwangsocial.speechservice.util;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.util.XTextUtil;
import com.garletra.baselib.widget.toast.ToastHelper;
import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;
import com.obderix.wangwangsocial.speechservice.eventbus.BDWakeupReady;
import com.obderix.wangwangsocial.speechservice.eventbus.SpeechEventConstant;
import com.obderix.wangwangsocial.speechservice.tulingservice.api.TLApiV2;
import com.obderix.wangwangsocial.speechservice.tulingservice.entities.TLResponse;
import com.obderix.wangwangsocial.speechservice.tulingservice.entities.TLResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The voice assistant: the wake word (Baidu) starts listening (AIUI); what AIUI understands is
 * posted on the EventBus as an AIUI command for the screen on top, and replies are spoken (TTS).
 * A phrase AIUI has no command for goes to the Tuling robot, whose answer is shown and spoken.
 * Until init() the calls do nothing; while paused the wake word is not listened for.
 */
public final class WWSpeechUtil {

    /**
     * Built eagerly when the class loads; every caller shares the same helpers and flags.
     */
    private static final WWSpeechUtil INSTANCE = new WWSpeechUtil();

    private AIUIAgentUtil mAIUIAgentUtil;
    private BDWakeupUtil mBDWakeupUtil;
    /**
     * False until setLogin(true) is called; while false, a wake word only posts the need-login
     * event.
     */
    private boolean mLogin;
    /**
     * Set to true when the wake word starts listening and back to false when AIUI goes to sleep.
     */
    private boolean mFromBDWakeup;
    /**
     * True after pause() or stop() and false after start(); while it is true, wakeupWWSpeech
     * returns early and AIUI's sleep does not restart the wake word.
     */
    private boolean mPaused;

    private WWSpeechUtil() {
    }

    public static WWSpeechUtil getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Repeated calls return here, so the listeners are registered only once; after destroy()
        // the field is null again and a new pair of helpers is built.
        if (mAIUIAgentUtil != null) {
            return;
        }
        mAIUIAgentUtil = new AIUIAgentUtil();
        mAIUIAgentUtil.setAIUIAgentListener(new AIUIAgentUtil.AIUIAgentListener() {
            @Override
            public void onError(String error, int errorCode) {
                LogHelper.e("AIUI error " + errorCode + ": " + error);
            }

            @Override
            public void onWakeup() {
            }

            @Override
            public void onText(String text) {
                LogHelper.i("AIUI text: " + text);
                // Every text AIUI reports is sent to chat(); the answer arrives later, on the main
                // thread.
                chat(text);
            }

            @Override
            public void onCommand(String command, String data) {
                // The command name becomes the intent type and its data the slot; subscribers on
                // the default bus decide what to do with it.
                EventBus.getDefault().post(new AIUICommandEventMessage().setIntentType(command).setSlot(data));
            }

            @Override
            public void onSleep() {
                // The flag is cleared before re-arming, so the next session only counts as
                // wake-word driven if a wake word sets it again.
                mFromBDWakeup = false;
                // If pause() ran during the session, the wake word stays off until start() is
                // called.
                if (!mPaused) {
                    start();
                }
            }

            @Override
            public void onStartRecord() {
                EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_AIUI_START_RECORD));
            }

            @Override
            public void onStopRecord() {
                EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_AIUI_STOP_RECORD));
            }

            @Override
            public void onWorking() {
            }

            @Override
            public void onIdle() {
            }

            @Override
            public void onReady() {
                EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_AIUI_AIUI_ONREADY));
            }
        });
        mAIUIAgentUtil.setTTSListener(new AIUIAgentUtil.AIUIAgentTTSListener() {
            @Override
            public void onSpeakBegin() {
                EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_AIUI_SPEAK_BEGIN));
            }

            @Override
            public void onSpeakProgress(int percent) {
            }

            @Override
            public void onSpeakPause() {
            }

            @Override
            public void onSpeakResume() {
            }

            @Override
            public void onSpeakCompleted() {
                EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_AIUI_SPEAK_COMPLETED));
            }
        });
        mBDWakeupUtil = new BDWakeupUtil();
        mBDWakeupUtil.setWakeupListener(new BDWakeupUtil.BDWakeupListener() {
            @Override
            public void onEvent(String name, String params, byte[] data, int offset, int length) {
            }

            @Override
            public void onEnter() {
            }

            @Override
            public void onReady() {
                EventBus.getDefault().post(new BDWakeupReady());
            }

            @Override
            public void onWakeup(String word) {
                // A signed-out user is asked to sign in instead of being listened to.
                if (!mLogin) {
                    EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_BD_WAKEUP_NEED_LOGIN));
                    return;
                }
                // Subscribers hear of the wake word before listening starts; when mPaused is set,
                // wakeupWWSpeech returns early and only this event goes out.
                EventBus.getDefault().post(new EventBusMessage(SpeechEventConstant.EVENT_BUS_BD_WAKEUP));
                setFromBDWakeup(true);
                wakeupWWSpeech();
            }

            @Override
            public void onData(String params, byte[] data, int offset, int length) {
            }

            @Override
            public void onExit() {
            }

            @Override
            public void onError(String params, byte[] data, int offset, int length) {
                LogHelper.e("wake-up error: " + params);
            }
        });
    }

    /**
     * Asks the Tuling robot about a phrase no command matched; its text answer is shown and spoken.
     */
    private void chat(String text) {
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // toast and speech happen; a failure is only logged.
        TLApiV2.apiV2Text(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // For results [{url…}, {text, {"text":"hi"}}], the answer is "hi"; a null or
                    // empty answer shows and speaks nothing.
                    String answer = getAnswer(response);
                    if (!XTextUtil.isEmpty(answer)) {
                        ToastHelper.getInstance().toastShort(answer);
                        tts(answer);
                    }
                }, throwable -> LogHelper.e("Tuling: " + throwable.getMessage()));
    }

    /**
     * Scans the results in order and returns the "text" value of the first result typed "text"
     * that has a values map. It returns null when results are null or no result qualifies. If the
     * first qualifying result lacks a "text" key, the result is null, and later results are not
     * checked.
     */
    private static String getAnswer(TLResponse response) {
        if (response.getResults() == null) {
            return null;
        }
        for (TLResult result : response.getResults()) {
            if ("text".equals(result.getResultType()) && result.getValues() != null) {
                return result.getValues().get("text");
            }
        }
        return null;
    }

    public void setLogin(boolean login) {
        mLogin = login;
    }

    public void setFromBDWakeup(boolean fromBDWakeup) {
        mFromBDWakeup = fromBDWakeup;
    }

    /**
     * Listens for the wake word (again), unless the assistant is not set up.
     */
    public void start() {
        // Cleared even before init(), so once the helpers exist wakeupWWSpeech is no longer
        // blocked.
        mPaused = false;
        if (mBDWakeupUtil != null) {
            mBDWakeupUtil.start();
        }
    }

    /**
     * Stops listening for the wake word and for commands, e.g. while a screen records sound.
     */
    public void pause() {
        // Set first, so an AIUI sleep callback arriving afterwards does not restart the wake word.
        mPaused = true;
        if (mBDWakeupUtil != null) {
            mBDWakeupUtil.stop();
        }
        if (mAIUIAgentUtil != null) {
            // AIUI is both paused and stopped recording; only wakeupWWSpeech undoes the pause.
            mAIUIAgentUtil.setPause(true);
            mAIUIAgentUtil.stopRecord();
        }
    }

    public void stop() {
        // Identical to pause(): the helpers stay alive and start() resumes them; only destroy()
        // releases them.
        pause();
    }

    /**
     * Starts listening for a command now (the assistant was tapped or its wake word heard).
     */
    public void wakeupWWSpeech() {
        // Does nothing before init() or while paused; start() must clear mPaused before a tap or
        // wake word can start listening.
        if (mAIUIAgentUtil == null || mPaused) {
            return;
        }
        // Undoes the setPause(true) from pause() before starting.
        mAIUIAgentUtil.setPause(false);
        mAIUIAgentUtil.start();
    }

    public void writeText(String text) {
        if (mAIUIAgentUtil != null) {
            // Hands the text to the AIUI agent; the call is ignored before init() and after
            // destroy().
            mAIUIAgentUtil.writeText(text);
        }
    }

    public void tts(String text) {
        if (mAIUIAgentUtil != null) {
            // Speech start and completion reach subscribers as events through the TTS listener set
            // in init().
            mAIUIAgentUtil.tts(text);
        }
    }

    /**
     * Stops and nulls both helpers, so every other call is a no-op until init() runs again;
     * mPaused and mLogin keep their values.
     */
    public void destroy() {
        if (mBDWakeupUtil != null) {
            mBDWakeupUtil.stop();
            mBDWakeupUtil = null;
        }
        if (mAIUIAgentUtil != null) {
            mAIUIAgentUtil.destroy();
            mAIUIAgentUtil = null;
        }
    }
}
