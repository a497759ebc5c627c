package com.garletra.baselib.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Process-wide toast entry: shows through the strategy set by the app, or a plain Toast when none
 * is set. init must run first with the application context.
 */
public class ToastHelper {

    private Context mContext;

    private IToastStrategy mStrategy;

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return SingletonHolder.instance;
    }

    public void init(Context context) {
        // Application context, so the process-wide instance keeps no activity alive; strategies
        // receive this context.
        mContext = context.getApplicationContext();
    }

    public void setStrategy(IToastStrategy strategy) {
        // Null returns to the plain Toast.
        mStrategy = strategy;
    }

    public void toastShort(String message) {
        if (mStrategy != null) {
            mStrategy.toastShort(mContext, message);
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void toastLong(String message) {
        if (mStrategy != null) {
            mStrategy.toastLong(mContext, message);
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Created on the first getInstance; class initialisation makes that thread-safe.
     */
    private static class SingletonHolder {
        private static ToastHelper instance = new ToastHelper();
    }
}
