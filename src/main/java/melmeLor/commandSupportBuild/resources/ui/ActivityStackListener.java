/*
 * Callback that ActivityStack.notifyListeners calls, which in the code shown happens only during
 * exitApp.
 */
package melmeLor.commandSupportBuild.resources.ui;

public interface ActivityStackListener {
    void onStackChanged();
}
