/*
 * Polls a progress value through setterLo and moves the host's progress with it. It reposts itself
 * through the host's handler every progressDuration while progress stays below 100. UI work goes
 * through activity.runOnUiThread, which sets the percent label and then either animates the bar
 * from the old width to the new one or, once the previous value is 100 or more, removes the
 * animator's listeners and finishes the host.
 */
package melmeLor.beneFile.iteratorForm.frame;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.TextUtil;
import melmeLor.commandSupportBuild.logging.AppLog;

class ProgressUpdater implements Runnable {
    final SplashAdView host;

    ProgressUpdater(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void run() {
        String progressValue = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) -61, new byte[]{}, new byte[]{}), host.activity);
        if (TextUtil.isBlank(progressValue)) {
            progressValue = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -61, new byte[]{});
        }

        // Stays 1 when the value cannot be parsed as an integer.
        int newProgress = 1;
        if (!TextUtil.isBlank(progressValue)) {
            try {
                newProgress = Integer.parseInt(progressValue);
            } catch (Exception e) {
                AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) -61, new byte[]{}, new byte[]{}), e.getMessage());
            }

            // Keeps the value from before advanceProgress so the bar can animate from the old
            // width to the new one.
            host.lastProgress = host.progress;
            host.advanceProgress(newProgress);
            // The UI step needs the bar and slotConfigs[3], whose width is the full bar length in
            // pixels.
            if (newProgress != host.progress && host.progressBar != null && host.slotConfigs[3] != null) {
                host.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (host.percentText != null) {
                            host.percentText.setText(host.progress + StringDecoder.decodeWithSeedFirst((byte) 88, new byte[]{}, new byte[]{}));
                        }

                        // Checks the value from before this tick, not the new one.
                        if (host.lastProgress >= 100) {
                            if (host.progressAnimator != null) {
                                host.progressAnimator.removeAllUpdateListeners();
                                host.finish();
                            }
                        } else {
                            // Maps percent to pixels: with a width of 600, lastProgress 20 and
                            // progress 35, the bar animates from 120 to 210.
                            host.animateProgress((int)(host.slotConfigs[3].width / 100.0D * host.lastProgress), (int)(host.slotConfigs[3].width / 100.0D * host.progress));
                        }

                    }
                });
            }
        }

        // Polling stops once progress reaches 100 or the handler is null.
        if (host.progress < 100 && host.handler != null) {
            host.handler.postDelayed(host.updateTask, host.progressDuration);
        }

    }
}
