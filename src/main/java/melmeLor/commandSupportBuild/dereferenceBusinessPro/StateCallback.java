/*
 * Listener for native ad events, built with a SlotOwner: when an ad loads it logs and asks
 * delegationTempExpression to show its tertiary slot, while a dismissal is only logged.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.NativeAdListener;

class StateCallback implements NativeAdListener {

    final SlotOwner owner;

    StateCallback(SlotOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 69, new byte[]{}, new byte[]{}));
        delegationTempExpression.showTertiarySlot();
    }

    @Override
    public void onAdDismissed() {
        AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 69, new byte[]{}));
    }
}
