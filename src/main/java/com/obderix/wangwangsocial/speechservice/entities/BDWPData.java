package com.obderix.wangwangsocial.speechservice.entities;

/**
 * The parameters of a Baidu wake-up event: an error code (0 when a wake word was heard) and the
 * word heard.
 */
public class BDWPData {
    /**
     * 0 when a wake word was heard. Any other value is an error.
     */
    private int errorCode;
    private String word;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
