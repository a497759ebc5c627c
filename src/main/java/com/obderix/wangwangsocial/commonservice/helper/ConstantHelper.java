/*
 * Holds the default avatar image URL shared by the app.
 */
package com.obderix.wangwangsocial.commonservice.helper;

public final class ConstantHelper {

    public static final String DEFALT_AVATAR = "http://cdn.example/defaultAvatarVersion3.0.0_v1.png";
}
