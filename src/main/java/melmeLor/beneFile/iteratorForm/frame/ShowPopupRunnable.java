/*
 * Deferred step that shows the SplashScreen popup centered over the anchor view's window, but only
 * if the popup is still flagged visible when the runnable runs.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.view.Gravity;
import android.view.View;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ShowPopupRunnable implements Runnable {
    final SplashScreen popup;
    final View anchor;

    ShowPopupRunnable(SplashScreen popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        // Checked at run time rather than at construction, so a popup closed before this runs is
        // not shown; that case only logs.
        if (popup.visible) {
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}));
            popup.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } else {
            AppLog.logDebug(StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyFirst((byte) 60, new byte[]{}, new byte[]{}));
        }
    }
  }
