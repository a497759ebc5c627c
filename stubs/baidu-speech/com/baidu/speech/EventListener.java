/* Stand-in for Baidu speech's EventListener (com.baidu.speech): told each event of an EventManager. */
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
