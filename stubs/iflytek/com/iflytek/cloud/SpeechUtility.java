/*
 * Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud): the engine's one-time set-up. It keeps the
 * parameters ("appid=...") it was created with; there is no cloud engine to register with.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
