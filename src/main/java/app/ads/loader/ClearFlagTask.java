package app.ads.loader;

/**
 * The post of a TaskGate: clears the gate's scheduled flag, then runs the gated work.
 */
class ClearFlagTask implements Runnable {
    final TaskGate gate;
    final Runnable task;

    ClearFlagTask(TaskGate gate, Runnable task) {
        this.gate = gate;
        this.task = task;
    }

    @Override
    public void run() {
        gate.scheduled = false;
        task.run();
    }
}
