/*
 * Callback that reports a single string on success or a single string on failure.
 */
package melmeLor.commandSupportBuild.billing;

public interface StringResultCallback {
    void onSuccess(String str);
    void onFailure(String str);
}
