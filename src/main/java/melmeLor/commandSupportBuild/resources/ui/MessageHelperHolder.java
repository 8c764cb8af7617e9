/*
 * Holds the shared MessageHelper, created when getInstance first touches this class.
 */
package melmeLor.commandSupportBuild.resources.ui;

class MessageHelperHolder {
    // lazy initialization
    static final MessageHelper instance = new MessageHelper();

    private MessageHelperHolder() {
        super();
    }
}
