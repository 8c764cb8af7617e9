/*
 * Records the target file of a task that finished successfully, so a caller can read it back with
 * getFile afterwards; an error leaves it null.
 */
package melmeLor.beneFile.iteratorForm.download;

import java.io.File;

import melmeLor.beneFile.iteratorForm.http.download.callback.DownloadCallback;

/**
 * 捕获下载完成文件的监听器
 */
class FileCapturingListener implements DownloadCallback {
    final DownloadManager manager;
    private File file;

    FileCapturingListener(DownloadManager manager) {
        this.manager = manager;
        this.file = null;
    }

    @Override
    public void onError(DownloadTask task, int status, String message) {
        // 错误时不处理，直接忽略
    }

    @Override
    public void onFileReady(DownloadTask task, File file) {
        // The file is taken from the task's request rather than from the file argument.
        this.file = task.getRequest().getTargetFile();
    }

    /**
     * 获取下载完成的文件对象
     *
     * @return 下载完成的 File 对象，若未完成则为 null
     */
    public File getFile() {
        return file;
    }
}
