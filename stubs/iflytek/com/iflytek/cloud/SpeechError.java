/* Stand-in for iFlytek MSC's SpeechError (com.iflytek.cloud): an error code and its description. */
package com.iflytek.cloud;

/**
 * Unlike MSC's SpeechError, there is no getErrorDescription; getMessage gives the description.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
