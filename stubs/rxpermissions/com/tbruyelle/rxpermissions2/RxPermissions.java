/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the system for runtime permissions and
 * answers through an Observable — request() with one Boolean (all granted), requestEach() with one
 * Permission per name. Permissions already held answer at once; the others are asked through a headless
 * fragment that passes on the activity's permission result. Under Robolectric, where no dialog answers,
 * each permission answers from its real state (ContextCompat.checkSelfPermission).
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        boolean robolectric = "robolectric".equals(Build.FINGERPRINT);
        for (String name : permissions) {
            if (isGranted(name)) {
                answers.add(Observable.just(new Permission(name, true)));
            } else if (robolectric || Build.VERSION.SDK_INT < 23) {
                answers.add(Observable.just(new Permission(name, false,
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, name))));
            } else {
                if (fragment == null) {
                    fragment = fragment();
                }
                PublishSubject<Permission> subject = fragment.subjectFor(name);
                answers.add(subject);
                toAsk.add(name);
            }
        }
        // The system dialog is requested as soon as requestEach is called, before anyone
        // subscribes; RxPermissions waits to request until the returned Observable is subscribed.
        if (!toAsk.isEmpty()) {
            fragment.requestPermissions(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
