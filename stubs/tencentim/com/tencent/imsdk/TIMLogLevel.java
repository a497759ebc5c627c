/* Stand-in for Tencent IM's TIMLogLevel (com.tencent.imsdk): the SDK's log levels. */
package com.tencent.imsdk;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG, VERBOSE
}
