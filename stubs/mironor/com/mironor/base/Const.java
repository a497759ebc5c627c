/*
 * Stand-in for the renamed mironor base library: shared constants (the folder the text cache of
 * its utilities lives in).
 */
package com.mironor.base;

import android.os.Environment;

public interface Const {

    String packagePath = Environment.getExternalStorageDirectory().getPath() + "/mironor/cache";
}
