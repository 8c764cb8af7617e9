/*
 * Transfer callbacks: cancellation polling, loaded-of-total progress, pause changes, and error or
 * success results.
 */
package melmeLor.commandSupportBuild.httpclient;

public interface ProgressListener {

    boolean isCancelled();
    
    void onProgress(long loaded, long total);

    void onPausedChanged(boolean paused);
    
    void onError(Throwable t, int error, String msg);

    void onSuccess(Object result);
}
