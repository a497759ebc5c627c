/*
 * Stand-in for the renamed mironor permission library: asks for runtime permissions that are not
 * held yet and reports the answer to a listener, or else to the host's @PermissionSuccess /
 * @PermissionFail methods. The host forwards onRequestPermissionsResult.
 */
package com.mironor.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    private static final int REQUEST_CODE = 1024;

    private Activity activity;
    private String[] permissions = new String[0];
    private PermissionsStatus listener;

    public interface PermissionsStatus {
        void isSuccess(boolean hasAllPermissions);
    }

    /** A new request (several may be under way at once). */
    public static PermissionUtil getMultipleInstance() {
        return new PermissionUtil();
    }

    public PermissionUtil with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionUtil requestPermission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionUtil setListener(PermissionsStatus listener) {
        this.listener = listener;
        return this;
    }

    /** Answers at once when everything is held; else the system asks the user. */
    public PermissionUtil request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(true);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return this;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        deliver(all);
    }

    /** Nothing of this helper is started for a result; kept for hosts that forward every result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void deliver(boolean granted) {
        if (listener != null) {
            listener.isSuccess(granted);
            return;
        }
        Class<? extends Annotation> mark = granted ? PermissionSuccess.class : PermissionFail.class;
        for (Class<?> c = activity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(mark) && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(activity);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
