/*
 * Subclasses FileProvider unchanged; all behaviour comes from FileProvider.
 */
package com.selbedex.wang.widget.dialog;

import android.support.v4.content.FileProvider;

public class NougatCameraProvider extends FileProvider {
}
