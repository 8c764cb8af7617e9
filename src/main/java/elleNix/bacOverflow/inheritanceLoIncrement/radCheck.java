/*
 * Hands events to the main thread by wrapping their arguments in task objects and passing them to
 * memberwiseScList.runOnMainThread. It also keeps a list of pending Runnables that callers can run
 * together on demand.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import java.util.ArrayList;

public class radCheck {

    /**
     * Created lazily by addPendingTask; it stays null until then, and the other list methods check
     * for that.
     */
    private static ArrayList<Runnable> pendingTasks;

    public static void postEventFull(String tag, int digital, int analog, boolean dPad, float ts, boolean hasGamepad) {
        memberwiseScList.runOnMainThread(new DeferredStyleTask(tag, digital, analog, dPad, ts, hasGamepad));
    }

    public static void postEvent(String tag, int value) {
        memberwiseScList.runOnMainThread(new SetStringTask(tag, value));
    }

    public static void addPendingTask(Runnable pendingTask) {
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(pendingTask);
    }

    /**
     * Removes the first equal occurrence; a task that was never added, or a list that does not
     * exist yet, is ignored.
     */
    public static void removePendingTask(Runnable pendingTask) {
        if (pendingTasks != null) {
            pendingTasks.remove(pendingTask);
        }
    }

    public static void postNamedEvent(String tag, int event) {
        memberwiseScList.runOnMainThread(new PackageHandlerTask(tag, event));
    }

    /**
     * Runs each task in insertion order without removing it, so the same tasks run again on the
     * next call. The size is read once, so tasks added during the loop wait until the next call.
     */
    public static void runPendingTasks() {
        if (pendingTasks != null) {
            int iMax = pendingTasks.size();
            for (int i = 0; i < iMax; ++i) {
                pendingTasks.get(i).run();
            }
        }
    }

    public static void postScaledEvent(String tag, int digital, int analog, float scale, boolean attached) {
        memberwiseScList.runOnMainThread(new SetFloatTask(tag, digital, analog, scale, attached));
    }

    static native void packageHandlerBusiness(String tag, int event);

    static native void comAssert(String tag, int event, int digital, float ts, boolean attached);
    static native void suStDesign(String tag, int digital, int analog, boolean dPad, float ts, boolean hasGamepad);
    static native void fieldDocumentRob(String tag, int value);
}
