/*
 * Tracks the app's live activities and whether the app is in the foreground, as one shared
 * instance registered for activity lifecycle callbacks. Created AppCompatActivity instances are
 * appended and removed when destroyed, so the last entry is the newest. A started count rises on
 * each start and falls on each stop. When it reaches zero outside a configuration change, the app
 * is marked as in the background and an event is posted; the next start from zero posts the return
 * event.
 */
package com.garletra.baselib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garletra.baselib.eventbus.BaseEventConstants;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the app's live activities (top = last created), kept by the activity lifecycle
 * callbacks the application registers. Posts EVENT_BUS_SETTO_BACKGRIUND when the last started
 * activity stops and EVENT_BUS_FROM_BACKGROUND when one starts again after that.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Only AppCompatActivity instances are listed; getActivityList returns this list itself, not a
     * copy.
     */
    private final List<AppCompatActivity> mActivityList = new ArrayList<>();

    /**
     * Number of activities between onActivityStarted and onActivityStopped.
     */
    private int mStartedCount;

    /**
     * Makes the return event follow a background event only, so the first launch posts nothing.
     */
    private boolean mInBackground;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return SingletonHolder.instance;
    }

    public List<AppCompatActivity> getActivityList() {
        return mActivityList;
    }

    public AppCompatActivity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public AppCompatActivity findActivity(Class<?> cls) {
        for (AppCompatActivity activity : mActivityList) {
            // Compares exact classes, so subclasses of cls are not found; the oldest match wins.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every activity in the stack.
     */
    public void killAll() {
        // Iterates a copy, because a finished activity's onActivityDestroyed removes it from the
        // live list.
        Iterator<AppCompatActivity> iterator = new ArrayList<>(mActivityList).iterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
        }
        // Cleared at once rather than waiting for each onActivityDestroyed.
        mActivityList.clear();
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void exitApp() {
        killAll();
        // The process ends right after the finish calls, without waiting for the activities to be
        // destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof AppCompatActivity) {
            mActivityList.add((AppCompatActivity) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        // Only the start that takes the count from 0 to 1 after a background event counts as a
        // return.
        if (mStartedCount == 1 && mInBackground) {
            mInBackground = false;
            EventBusUtil.post(new EventBusMessage(BaseEventConstants.EVENT_BUS_FROM_BACKGROUND));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        // A configuration change restarts the activity at once: that is no trip to the background.
        if (mStartedCount == 0 && !activity.isChangingConfigurations()) {
            mInBackground = true;
            EventBusUtil.post(new EventBusMessage(BaseEventConstants.EVENT_BUS_SETTO_BACKGRIUND));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * The holder class creates the instance when getInstance first touches it, and class
     * initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static AppManager instance = new AppManager();
    }
}
