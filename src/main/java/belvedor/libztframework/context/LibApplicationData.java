/*
 * Application subclass that publishes itself and its context through static fields in onCreate. It
 * also keeps a list of activities that callers register and unregister. Before onCreate runs, both
 * static fields are null.
 */
package belvedor.libztframework.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import belvedor.libztframework.utils.LOGUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Library application: holds the app context and the list of open activities.
 */
public class LibApplicationData extends Application {

    /**
     * The application context, set in onCreate; ToastUtils and LayoutUtil read it from here.
     */
    public static Context context;

    private static LibApplicationData instance;

    /**
     * Keeps the order in which activities were added; getActivities hands out this list itself,
     * not a copy.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static LibApplicationData getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
    }

    public void addActivity(Activity activity) {
        // Adding an activity that is already present is ignored, so each one appears at most once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Open activities, oldest first.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Finishes every tracked activity.
     */
    public void exit() {
        // Loops over a copy, so the list can change while activities finish, for instance through
        // removeActivity.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void LOG(String data) {
        LOGUtils.LOG(getClass().getSimpleName() + " " + data);
    }
}
