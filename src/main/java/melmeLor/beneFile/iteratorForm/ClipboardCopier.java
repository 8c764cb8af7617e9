/*
 * Runnable that places the given text on the system clipboard as a plain-text clip with no label,
 * using the activity's clipboard service.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import codec.StringDecoder;

class ClipboardCopier implements Runnable {
    final Activity activity;
    final String text;

    ClipboardCopier(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // The service name is decoded at run time, and the cast assumes it names the clipboard
        // service.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 113, new byte[]{}));
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
