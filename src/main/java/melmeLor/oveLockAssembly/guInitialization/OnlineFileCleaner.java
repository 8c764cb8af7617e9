/*
 * Implements the three flush callbacks. Each one passes a decoded string and an empty second
 * argument to onlineFiePrefix, then posts a string decoded from the same arguments to
 * SplashOverlay.
 */
package melmeLor.oveLockAssembly.guInitialization;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SmartFlushable;
import melmeLor.beneFile.iteratorForm.SplashOverlay;

/**
 * Forwards {@link SmartFlushable} callbacks to {@link loopCoCallback#onlineFiePrefix}
 * and {@link SplashOverlay}.
 */
class OnlineFileCleaner implements SmartFlushable {
    @Override
    public void prepareFlush() {
        // The three callbacks each use a different decode variant, all with seed 96 and empty
        // arrays.
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte)96, new byte[]{}, new byte[]{}), "");
        SplashOverlay.postEvent(StringDecoder.decodeWithSeedFirst((byte)96, new byte[]{}, new byte[]{}));
    }

    @Override
    public void flushSmartImmutability() {
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)96), "");
        SplashOverlay.postEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)96));
    }

    @Override
    public void finishFlush() {
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}), "");
        SplashOverlay.postEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte)96, new byte[]{}));
    }
}
