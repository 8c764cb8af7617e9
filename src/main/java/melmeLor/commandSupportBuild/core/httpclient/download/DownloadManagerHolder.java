/*
 * Holds the single DownloadManager, created when getInstance first loads this class.
 */
package melmeLor.commandSupportBuild.core.httpclient.download;

class DownloadManagerHolder {
    final static DownloadManager INSTANCE = new DownloadManager();

    private DownloadManagerHolder() {
    }
}
