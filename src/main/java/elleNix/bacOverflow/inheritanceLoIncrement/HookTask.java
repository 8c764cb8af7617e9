/*
 * Captures three float values and a timestamp, and when run passes them to
 * queueItem.hookDemarshalAttribute.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class HookTask implements Runnable {
    final float valueA;
    final float valueB;
    final float valueC;
    final long timestamp;

    HookTask(float valueA, float valueB, float valueC, long timestamp) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The call is static, so the task needs no queueItem instance.
        queueItem.hookDemarshalAttribute(valueA, valueB, valueC, timestamp);
    }
}
