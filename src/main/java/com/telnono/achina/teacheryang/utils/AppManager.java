package com.telnono.achina.teacheryang.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, kept by the base activities.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> mActivities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * Takes the activity off the stack and finishes it, unless it is already finishing (as when
     * called from its own onDestroy).
     */
    public void finishActivity(Activity activity) {
        mActivities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
