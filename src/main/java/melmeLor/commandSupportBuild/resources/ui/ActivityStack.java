/*
 * Keeps a process-wide record of live activities in a static stack that callers fill and drain
 * through registerActivity and unregisterActivity, and offers operations that finish activities,
 * toggle keep-screen-on on every registered window, and end the app. One instance is reached
 * through getInstance, but the activity stack is static while the listener set belongs to the
 * instance. finishActivity is the shared removal step for the targeted finish methods, which is
 * why they loop over a copy. exitApp runs finishAll, then notifyListeners, then kills the app's
 * own processes and finally calls System.exit.
 */
package melmeLor.commandSupportBuild.resources.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

@SuppressLint("NamingConventionWarning")
public final class ActivityStack {

    private static final String logTag =
            StringDecoder.decodeWithSeed(new byte[] {}, (byte) -39, new byte[] {});

    /**
     * Static, so every ActivityStack instance shares it; entries keep registration order and the
     * last element is treated as the top.
     */
    private static Stack<Activity> activities = new Stack<>();
    /**
     * A LinkedHashSet, so a listener added twice is stored once and listeners are notified in the
     * order they were first added; nothing here removes them.
     */
    private Set<ActivityStackListener> listeners = new LinkedHashSet<>();

    /**
     * Returns null rather than an empty iterator when the system gives a null or empty process
     * list, so callers must null-check it, as getOwnProcessIds does.
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context context) {
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = null;
        ActivityManager actmng = (ActivityManager)context.getSystemService(
                StringDecoder.decodeWithSeed(new byte[] {}, (byte) -39, new byte[] {}));
        // get a list of all running app processes
        final List<ActivityManager.RunningAppProcessInfo> processesInfo = actmng.getRunningAppProcesses();
        if (null != processesInfo && !processesInfo.isEmpty()) {
            iterator = processesInfo.iterator();
        }
        return iterator;
    }

    /**
     * Matches process names exactly against the package name, so a process named "pkg:remote" is
     * not collected when the package is "pkg"; yields an empty list when no iterator is available.
     */
    private static List<Integer> getOwnProcessIds(Context context) {
        final List<Integer> ownPids = new ArrayList<>();
        final Iterator<ActivityManager.RunningAppProcessInfo> iterator = getRunningProcessIterator(context);
        if (iterator != null) {
            final String packageName = context.getPackageName();
            while (iterator.hasNext()) {
                final ActivityManager.RunningAppProcessInfo proces = iterator.next();
                if (proces.processName.equals(packageName)) {
                    // found one of our own processes
                    ownPids.add(proces.pid);
                }
            }
        }
        return ownPids;
    }

    /**
     * Calls onStackChanged on each listener in insertion order; in the code shown only exitApp
     * triggers this.
     */
    private void notifyListeners() {
        AppLog.logError(StringDecoder.decodeWithSeed(new byte[] {}, (byte) -39, new byte[] {}));
        for (final ActivityStackListener listener : listeners) {
            listener.onStackChanged();
        }
    }

    /**
     * The holder class is initialized on first access, so the instance is created on the first
     * call here.
     */
    public static ActivityStack getInstance() {
        return ActivityStackHolder.instance;
    }

    /**
     * Return the number of activities in the stack.
     *
     * @return the number of activities in the stack
     */
    public int getActivityCount() {
        return activities.size();
    }

    /**
     * Posts a KeepScreenOnSetter to each activity's UI thread, so the flag changes later and
     * asynchronously; a failure while posting ends the loop for the remaining activities and is
     * only logged at debug level.
     */
    public void enableKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new KeepScreenOnSetter(this, activity));
            }
        } catch (Throwable e) {
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    /**
     * Stack.remove drops only the first matching entry; a null activity is ignored.
     */
    public void unregisterActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    /**
     * Compares exact classes, so subclasses of clazz do not match; with several matches the
     * earliest-registered one is returned.
     */
    public Activity findActivity(Class<?> clazz) {
        for (Activity activity : activities) {
            if (true == activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    public void addListener(ActivityStackListener listener) {
        listeners.add(listener);
    }

    /**
     * Unlike getTopActivity, an empty stack makes lastElement throw NoSuchElementException here.
     */
    public void finishTopActivity() {
        finishActivity(activities.lastElement());
    }

    public void finishAllExcept(Class<?> clazz) {
        // iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class comparison, so instances of subclasses of clazz are finished as well.
            if (!activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }

    public void exitApp(Context context) {
        AppLog.logError(StringDecoder.decodeWithSeedFirst((byte) -39, new byte[] {}, new byte[] {}));
        try {
            // finish all activities
            finishAll();
            // notify listeners
            notifyListeners();
            // forcefully kill processes
            for (final int pid : getOwnProcessIds(context)) {
                // Entries with pid 0 are passed over and not killed.
                if (pid != 0) {
                    android.os.Process.killProcess(pid);
                }
            }
            AppLog.logError(StringDecoder.decodeWithSeedFirst((byte) -39, new byte[] {}, new byte[] {}));
            // terminate the current VM
            System.exit(0);
        } catch (Exception e) {
            // Any exception in the sequence above is logged with its message and the VM exits with
            // status -1 instead of 0.
            AppLog.logError(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) -39), e.getMessage());
            System.exit(-1);
        }
    }

    /**
     * Mirror of enableKeepScreenOn, posting KeepScreenOnClearer instead, with the same
     * asynchronous and stop-on-failure behaviour.
     */
    public void disableKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new KeepScreenOnClearer(this, activity));
            }
        } catch (Throwable e) {
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    public void finishAll() {
        AppLog.logError(StringDecoder.decodeWithSeedFirst((byte) -39, new byte[] {}, new byte[] {}));
        for (final Activity activity : activities) {
            activity.finish();
        }
        // The stack is cleared once after the loop instead of removing entries one by one, so the
        // loop can iterate the live stack directly.
        activities.clear();
    }

    public Activity getTopActivity() {
        // An empty stack yields null; otherwise the most recently registered activity is returned.
        if (true == activities.isEmpty()) {
            return null;
        }
        return activities.lastElement();
    }

    public void registerActivity(Activity activity) {
        if (activity != null) {
            // No duplicate check, so registering the same activity twice leaves two entries.
            activities.add(activity);
        }
    }

    /** Prevent external instantiation. */
    ActivityStack() {
        // Package-private; ActivityStackHolder creates the shared instance.
        super();
    }

    /**
     * Explicitly terminates an activity.
     *
     * @param activity
     *            the activity to finish
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes from the stack before finishing, and only the first entry, so an activity
            // registered twice keeps one entry.
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Explicitly terminates a set of activities.
     *
     * @param className
     *            The class of the activities to finish.
     */
    public void finishActivities(Class<?> className) {
        // iterate over a copy, finishActivity removes from the stack
        for (final Activity activity : new ArrayList<>(activities)) {
            // Exact class comparison, so instances of subclasses are left running.
            if (true == activity.getClass().equals(className)) {
                finishActivity(activity);
            }
        }
    }
}
