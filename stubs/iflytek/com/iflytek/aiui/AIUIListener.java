/* Stand-in for iFlytek AIUI's AIUIListener (com.iflytek.aiui): told each event of an AIUIAgent. */
package com.iflytek.aiui;

public interface AIUIListener {
    void onEvent(AIUIEvent event);
}
