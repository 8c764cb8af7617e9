/*
 * Declares what a host must do: attach to an Activity, report whether it is ready, release itself
 * and accept a delay.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.app.Activity;

public abstract class AbstractHost {
    private static String className = "melmeLor.commandSupportBuild.dereferenceBusinessPro.rmrobbwun";

    public abstract void attach(Activity activity);

    public abstract boolean isReady();

    public abstract void release();

    public abstract void setDelay(long delay);
}
