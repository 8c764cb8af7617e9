/*
 * Asks the system media scanner to index one file. The constructor connects,
 * onMediaScannerConnected requests a scan of the file's absolute path with a null MIME type so the
 * scanner infers it, and onScanCompleted then disconnects.
 */
package melmeLor.beneFile.iteratorForm.comPaAr;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection conn;
    private File file;

    public MediaScanNotifier(Context context, File file) {
        this.file = file;
        conn = new MediaScannerConnection(context, this);
        conn.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        conn.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String unneededPath, Uri unneededUri) {
        conn.disconnect();
    }
}
