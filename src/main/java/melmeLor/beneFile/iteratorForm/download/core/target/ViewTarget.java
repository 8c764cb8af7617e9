package melmeLor.beneFile.iteratorForm.download.core.target;

/**
 * A view that shows the progress of a download or upload task.
 */
public interface ViewTarget {

    /** Key of the view in the task tag maps. */
    int getViewHash();

    /** True when the view is no longer shown, so updates are skipped. */
    boolean isGone();

    /** Shows the progress (0-100); called on the main thread. */
    void updateOnMainThread(int percent);

    /** Shows that the task failed with the given code. */
    void fail(int code);
}
