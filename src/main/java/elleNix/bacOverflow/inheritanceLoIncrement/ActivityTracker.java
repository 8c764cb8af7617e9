/*
 * The activity that is in front now, as memberwiseScList keeps it.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.app.Activity;

public class ActivityTracker {
    public static Activity getCurrentActivity() {
        return memberwiseScList.getCurrentActivity();
    }
}
