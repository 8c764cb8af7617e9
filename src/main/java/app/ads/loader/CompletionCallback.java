package app.ads.loader;

/**
 * Told when a piece of work (here: a fullscreen ad) has completed.
 * Same shape as melmeLor.beneFile.iteratorForm.CompletionCallback, which the start-up overlay uses.
 */
public interface CompletionCallback {
    void onComplete();
}
