/* Stand-in for Tencent IM's TIMUserStatusListener (com.tencent.imsdk): told when the user was logged in elsewhere (forced offline) or the sig expired. */
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
