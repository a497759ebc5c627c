package com.obderix.wangwangsocial;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obderix.wangwangsocial";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "other";
  public static final int VERSION_CODE = 300;
  public static final String VERSION_NAME = "3.0.0";
}
