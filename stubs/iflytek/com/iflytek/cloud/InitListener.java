/* Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud): told when an engine has started (0 = success). */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
