package com.obderix.wangwangsocial.util;

import android.content.Context;

import com.obderix.base.common.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the skin packages shipped in the assets (skin_*.skin) into the skin cache folder, where the theme
 * picker loads them from; packages already there are kept.
 */
public class SkinPackgeUtil {

    /**
     * Only the top level of the assets is listed. A file already in the cache is never
     * overwritten, even by a changed package of the same name. An IOException stops the remaining
     * copies and is only logged.
     */
    public static void copy(Context context) {
        try {
            String[] names = context.getAssets().list("");
            if (names == null) {
                return;
            }
            File dir = Common.getSkinCachePath(context);
            for (String name : names) {
                File target = new File(dir, name);
                if (!name.startsWith("skin_") || !name.endsWith(".skin") || target.exists()) {
                    continue;
                }
                InputStream in = context.getAssets().open(name);
                OutputStream out = new FileOutputStream(target);
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the asset, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
