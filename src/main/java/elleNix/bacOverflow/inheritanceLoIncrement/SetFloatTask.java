/*
 * Defers a call to radCheck.comAssert with the captured values until the task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class SetFloatTask implements Runnable {
    final String tag;
    final int digital;
    final int analog;
    final float scale;
    final boolean attached;

    SetFloatTask(String tag, int digital, int analog, float scale, boolean attached) {
        this.tag = tag;
        this.digital = digital;
        this.analog = analog;
        this.scale = scale;
        this.attached = attached;
    }

    @Override
    public void run() {
        radCheck.comAssert(tag, digital, analog, scale, attached);
    }
}
