package melmeLor.beneFile.iteratorForm.callbacks;

/**
 * Told when an interstitial show found no ad: runs the runnables registered with CallbackHub, so that what
 * waits for the ad can go on.
 */
public class ShowFallback {
    public static void onNothingShown() {
        CallbackHub.runAllRunnables();
    }
}
