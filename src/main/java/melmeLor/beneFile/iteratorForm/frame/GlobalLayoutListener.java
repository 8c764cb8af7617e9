/*
 * Starts the host's frame animation once the animation image has been laid out, stopping it first
 * if it is running so that it starts over.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.view.ViewTreeObserver;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashAdView host;

    GlobalLayoutListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run on a single layout pass rather than on every later
        // one.
        host.animationImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (host.imageFrames.isRunning()){//如果动画正在运行，则阻止
            host.imageFrames.stop();
        }
        AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -61,new byte[]{},new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) -61));
        host.imageFrames.start();
    }
}
