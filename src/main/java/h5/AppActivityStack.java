/*
 * Keeps a list of live activities so the one on top can be found. Each activity is added when
 * created, moved to the end when resumed, and removed when destroyed. The last entry is therefore
 * the most recently resumed activity still alive.
 */
package h5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's living activities in the order they were created; registered with the Application's
 * activity lifecycle callbacks.
 */
public class AppActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final AppActivityStack INSTANCE = new AppActivityStack();

    /**
     * The list is filled only by the lifecycle callbacks below, which Android delivers on the main
     * thread.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppActivityStack getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        // Returns null before any activity has been created or after all have been destroyed.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity the user sees is the top one.
        mActivities.remove(activity);
        // Calling remove() before add() keeps one entry per activity. An activity resumed without
        // an earlier onActivityCreated here is added anyway.
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the activity here keeps a destroyed activity from being returned as top and
        // from being held by the list.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
