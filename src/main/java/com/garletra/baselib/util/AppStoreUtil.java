package com.garletra.baselib.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garletra.baselib.widget.toast.ToastHelper;

public final class AppStoreUtil {

    private AppStoreUtil() {
    }

    /**
     * Opens this app's page in an installed app market so the user can rate it.
     */
    public static void gradeInMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-activity context, such as the application, start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.getInstance().toastShort("未找到应用市场");
        }
    }
}
