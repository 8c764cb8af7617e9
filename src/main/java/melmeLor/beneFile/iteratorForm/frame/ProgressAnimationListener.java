/*
 * Drives the host's progress bar from an animated pixel width, showing the matching percentage and
 * finishing the host when the width reaches the full slot width or drops to zero.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.animation.ValueAnimator;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView host;

    ProgressAnimationListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (value > 0) {
            //动画中
            int progress = (int) Math.ceil(value * 100.0 / host.slotConfigs[3].width);
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, (byte) -15, new byte[]{}),
                    String.format(StringDecoder.decode(new byte[]{}, (byte) -15, new byte[]{}), progress));
            if (host.percentText != null) {
                host.percentText.setText(progress + StringDecoder.decodeKeyFirst((byte) -15, new byte[]{}, new byte[]{}));
            }
            host.progressBar.getLayoutParams().width = value;
            host.progressBar.requestLayout();
            if (progress >= 100) {
                host.finish();
            }
        } else {
            host.finish();
        }
    }
  }
