/*
 * Static helpers for Up navigation built on androidx NavUtils and TaskStackBuilder. The
 * one-argument form takes the parent intent from the activity's declared parent and passes it to
 * the two-argument form. That form either builds a fresh back stack or navigates up within the
 * current task.
 */
package com.taltatia.common.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

public class NavigationHelper {

    private NavigationHelper() {
    }

    public static void handleUp(Activity activity) {
        // NavUtils returns null here when the activity declares no parent.
        Intent intent = NavUtils.getParentActivityIntent(activity);
        handleUp(activity, intent);
    }

    public static void handleUp(Activity activity, Intent intent) {
        // A new stack is also built when the activity is the task root, because then no parent
        // exists in the task to return to, even if NavUtils says the task need not be recreated.
        if (NavUtils.shouldUpRecreateTask(activity, intent) || activity.isTaskRoot()) {
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(intent)
                    .startActivities();
        } else {
            // Brings the existing parent instance in this task forward and finishes the activities
            // above it.
            NavUtils.navigateUpTo(activity, intent);
        }
    }
}
