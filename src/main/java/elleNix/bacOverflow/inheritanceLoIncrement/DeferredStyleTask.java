/*
 * Holds a tag, digital and analog integers, a dPad flag, a float ts and a gamepad flag, and passes
 * them to radCheck.suStDesign when the task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DeferredStyleTask implements Runnable {

  final String    tag;
  final int       analog;
  final int       digital;
  final boolean   hasGamepad;
  final float     ts;

  final boolean dPad;

  /**
   * Takes digital before analog, and run passes them to radCheck.suStDesign in that same order.
   */
  DeferredStyleTask(String tag,
                    int digital,
                    int analog,
                    boolean dPad,
                    float ts,
                    boolean hasGamepad)
  {
    this.tag = tag;
    this.digital = digital;
    this.analog = analog;
    this.dPad = dPad;
    this.ts = ts;
    this.hasGamepad = hasGamepad;
  }

  @Override
  public void run() {
    radCheck.suStDesign(tag,
                       digital,
                       analog,
                       dPad,
                       ts,
                       hasGamepad);
  }
}
