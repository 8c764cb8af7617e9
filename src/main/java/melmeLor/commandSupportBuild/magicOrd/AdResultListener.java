/*
 * Receives whether an ad load succeeded; DefaultMicroPopup answers false.
 */
package melmeLor.commandSupportBuild.magicOrd;

public interface AdResultListener {
    void onResult(boolean isSuccess);
}
