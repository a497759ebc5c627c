/*
 * Custom permission name strings for the app, each prefixed with its application id, for code that
 * checks or requests them.
 */
package com.obderix.wangwangsocial;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.obderix.wangwangsocial.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.obderix.wangwangsocial.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.obderix.wangwangsocial.permission.MIPUSH_RECEIVE";
  }
}
