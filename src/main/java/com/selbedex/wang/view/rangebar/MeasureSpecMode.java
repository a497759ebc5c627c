/*
 * Wraps the three View.MeasureSpec mode constants as enum values; getMode pulls the mode bits out
 * of a packed measure spec and maps them to the matching constant.
 */
package com.selbedex.wang.view.rangebar;

import android.view.View;

public enum MeasureSpecMode {
  AT_MOST(View.MeasureSpec.AT_MOST), EXACTLY(View.MeasureSpec.EXACTLY), UNSPECIFIED(View.MeasureSpec.UNSPECIFIED);

  private final int mModeValue;

  MeasureSpecMode(int modeValue) {
    mModeValue = modeValue;
  }

  public int getModeValue() {
    return mModeValue;
  }

  /**
   * Compares the extracted mode against each constant in turn and returns null when none matches.
   */
  public static MeasureSpecMode getMode(int measureSpec) {
    int modeValue = View.MeasureSpec.getMode(measureSpec);
    for (MeasureSpecMode mode : values()) {
      if (mode.getModeValue() == modeValue) {
        return mode;
      }
    }
    return null;
  }
}
