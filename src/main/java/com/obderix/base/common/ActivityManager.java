package com.obderix.base.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the running activities (every {@link BaseActivity} joins it on create and leaves it on
 * destroy).
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    private Context appContext;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        appContext = activity.getApplicationContext();
        // Removing first keeps one entry per activity and moves a re-added one to the top.
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The application context of the first activity that joined the stack.
     */
    public Context getAppContext() {
        return appContext;
    }

    /**
     * The activity on top of the stack, or null when none runs.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every activity above the newest one of this class, so it comes back to the top.
     */
    public void showActivity(Class<?> cls) {
        // Matches the exact class, not subclasses. With no such activity every entry is finished
        // and the stack empties.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                return;
            }
            activity.finish();
            activities.remove(i);
        }
    }

    /**
     * Finishes every activity except those of the named class.
     */
    public void finishExceptActivity(String className) {
        // Iterates a copy so entries can be removed during the loop. Compares the full class name,
        // unlike the finish broadcast's simple name.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getName().equals(className)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once; each activity's own removeActivity in onDestroy then finds nothing.
        activities.clear();
    }

    /**
     * Leaves the app: finishes every activity.
     */
    public void exit(Context context) {
        finishAllActivity();
    }
}
