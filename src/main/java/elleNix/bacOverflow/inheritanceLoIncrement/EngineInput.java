/*
 * The engine's side of the engine view's input, all run on the engine thread: a key pressed, a pointer
 * going down, going up or being cancelled, the pointers moving, and the text typed into the hidden
 * field. The engine library implements these.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class EngineInput {
    // A key went down.
    native void runTask(int keyCode);

    // A pointer went down.
    native void dispatchPointerEvent(int pointerId, float x, float y);

    // A pointer went up.
    native void dispatchPointerUpdate(int pointerId, float x, float y);

    // The touch was cancelled.
    native void handleValues(int pointerId, float x, float y);

    // The pointers moved.
    native void handleArrays(int[] pointerIds, float[] xs, float[] ys);

    // The text in the hidden field is now this.
    native void textChanged(String text);
}
