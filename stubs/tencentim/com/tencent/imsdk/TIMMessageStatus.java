/* Stand-in for Tencent IM's TIMMessageStatus (com.tencent.imsdk): the state of a message. */
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Invalid, Sending, SendSucc, SendFail, Deleted, HasDeleted, HasRevoked
}
