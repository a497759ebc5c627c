/* Stand-in for Tencent IM's TIMSNSChangeInfo (com.tencent.imsdk): a friend request change (a type here). */
package com.tencent.imsdk;

public class TIMSNSChangeInfo {
}
