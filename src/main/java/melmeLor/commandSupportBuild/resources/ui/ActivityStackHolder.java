/*
 * Holds the shared ActivityStack, created when getInstance first touches this class.
 */
package melmeLor.commandSupportBuild.resources.ui;

class ActivityStackHolder {
    // lazy initialization
    static final ActivityStack instance = new ActivityStack();

    private ActivityStackHolder() {
        super();
    }
}
