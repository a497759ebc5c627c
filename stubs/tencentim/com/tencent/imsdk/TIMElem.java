/* Stand-in for Tencent IM's TIMElem (com.tencent.imsdk): one element (text, face, sound, image) of a message. */
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
