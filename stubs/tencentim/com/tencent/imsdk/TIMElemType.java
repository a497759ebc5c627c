/* Stand-in for Tencent IM's TIMElemType (com.tencent.imsdk): the kinds of message element. */
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Face, Custom
}
