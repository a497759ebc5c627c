/* Stand-in for Tencent IM's TIMCallBack (com.tencent.imsdk): told whether an operation succeeded. */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
