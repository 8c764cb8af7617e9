/*
 * Captures a sensor reading (x, y, z) and its timestamp, and when run passes them to
 * queueItem.hookDemarshalAttribute.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class HookTask implements Runnable {
    final float x;
    final float y;
    final float z;
    final long timestamp;

    HookTask(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The call is static, so the task needs no queueItem instance.
        queueItem.hookDemarshalAttribute(x, y, z, timestamp);
    }
}
