/*
 * Opens the keyboard input dialog over the current game activity.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

/**
 * Holds the dialog's settings from construction until it runs. Run, it asks memberwiseScList for
 * the current activity and drops the request when there is none; otherwise it builds a
 * protocolDynamic from the six values and stores it in protocolDynamic.current before showing it,
 * so that static field names the newest dialog.
 */
class ProtocolShowTask implements Runnable {
    final String text;
    final int maxLength;
    final boolean multiLine;
    final boolean keepOpen;
    final String confirmType;
    final String inputType;

    ProtocolShowTask(String text, int maxLength, boolean multiLine, boolean keepOpen, String confirmType, String inputType) {
        this.text = text;
        this.maxLength = maxLength;
        this.multiLine = multiLine;
        this.keepOpen = keepOpen;
        this.confirmType = confirmType;
        this.inputType = inputType;
    }

    @Override
    public void run() {
        directiveConc activity = (directiveConc) memberwiseScList.getCurrentActivity();
        if (activity == null) {
            return;
        }
        protocolDynamic dialog = new protocolDynamic(activity, text, maxLength, multiLine, keepOpen, confirmType, inputType);
        protocolDynamic.current = dialog;
        dialog.show();
    }
}
