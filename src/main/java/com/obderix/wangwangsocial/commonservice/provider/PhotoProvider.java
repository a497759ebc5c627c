/*
 * Subclasses FileProvider with an empty body, so it behaves exactly as FileProvider does.
 */
package com.obderix.wangwangsocial.commonservice.provider;

import android.support.v4.content.FileProvider;

public class PhotoProvider extends FileProvider {
}
