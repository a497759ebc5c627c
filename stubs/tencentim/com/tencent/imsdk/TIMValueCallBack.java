/* Stand-in for Tencent IM's TIMValueCallBack (com.tencent.imsdk): told the result of an operation, or its error. */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
