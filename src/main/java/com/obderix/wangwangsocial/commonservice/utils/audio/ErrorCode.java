/*
 * Defines integer status codes for audio recording and maps each code to a short English message.
 * getErrorInfo never uses its context or loads a resource, so any code without a case, including
 * E_UNKOWN, yields the default "error_unknown".
 */
package com.obderix.wangwangsocial.commonservice.utils.audio;

import android.content.Context;
import android.content.res.Resources;

public class ErrorCode {

    public static final int SUCCESS = 1000;

    public static final int E_NOSDCARD = 1001;

    public static final int E_STATE_RECODING = 1002;

    public static final int E_UNKOWN = 1003; // 未知错误

    public static String getErrorInfo(Context context, int errorCode) throws Resources.NotFoundException {

        // Default for every unmatched code; for example 1003 or -1 returns this value unchanged.
        String str_message = "error_unknown";
        switch (errorCode) {
            case ErrorCode.SUCCESS:
                str_message = "success";
                break;
            case ErrorCode.E_NOSDCARD:
                str_message = "no sd";
                break;
            case ErrorCode.E_STATE_RECODING:
                str_message = "error_state_record";
                break;
            default:
                break;
        }
        return str_message;
    }
}
