/* Stand-in for Tencent IM's TIMFriendshipSettings (com.tencent.imsdk): the friendship data to keep (a type here). */
package com.tencent.imsdk;

public class TIMFriendshipSettings {
}
