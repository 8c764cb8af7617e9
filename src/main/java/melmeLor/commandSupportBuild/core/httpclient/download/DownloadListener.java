/*
 * Callbacks through which downloads report percentage progress, the finished data (empty for file
 * downloads), or the error that stopped them.
 */
package melmeLor.commandSupportBuild.core.httpclient.download;

public interface DownloadListener {
    /**
     * 下载进度
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onSuccess(byte[] bytes);

    /**
     * 下载失败
     */
    void onError(Throwable th);


}
