/*
 * Where billing hands its work: post runs a task on the engine thread, runOnUiThread on the main
 * thread. The game activity, directiveConc, is the one implementation.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

public interface TaskDispatcher {
    void post(Runnable task);

    void runOnUiThread(Runnable task);
}
