/*
 * Holds activities in a static list: addActivity and removeActivity keep it in step with the open
 * screens, and AppExit finishes each one, then empties the list.
 */
package cn.pririrex.www.application;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens, so that leaving the app closes them all.
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void AppExit(Context context) {
        // Iterates over a copy, so the loop does not break if finishing an activity calls
        // removeActivity and changes the list while it is walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
