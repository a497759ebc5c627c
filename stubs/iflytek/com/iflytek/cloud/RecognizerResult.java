/* Stand-in for iFlytek MSC's RecognizerResult (com.iflytek.cloud): one result, as the JSON text of the "iat" format. */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
