/*
 * Click listener that logs the click and then forwards it to a stored button, so that button's own
 * click listener runs.
 */
package app.ads.loader;

import android.view.View;
import android.widget.Button;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ButtonClickHandler implements View.OnClickListener {
    final NativeAdWidget host;
    final Button button;

    ButtonClickHandler(NativeAdWidget host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -109, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -109));
        // performClick runs the button's listener as if the user had tapped it, after the log line
        // above.
        button.performClick();
    }
}
