/*
 * Works in two steps: the read on the thread that runs it, then a Runnable posted through
 * SplashOverlay.postToHandler that passes the text to SplashOverlay.coDebugger.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import melmeLor.commandSupportBuild.logging.AppLog;

// Reads the clipboard's text on the UI thread and hands it to the engine on its thread ("" when there is none).
class ClipboardReader implements Runnable {
    private static final String TAG = "ClipboardReader";
    final Activity activity;

    ClipboardReader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String text = "";
        try {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cm.getPrimaryClip();
            // Only the first item is read; coerceToText gives text even for items that hold a URI
            // or an intent.
            if (clip != null && clip.getItemCount() > 0) {
                text = String.valueOf(clip.getItemAt(0).coerceToText(activity));
            }
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.getMessage());
        }
        // Copied into a final local so the anonymous Runnable can capture it; a failure above
        // leaves it as the empty string.
        final String clipText = text;
        SplashOverlay.postToHandler(new Runnable() {
            @Override
            public void run() {
                SplashOverlay.coDebugger(clipText);
            }
        });
    }
}
