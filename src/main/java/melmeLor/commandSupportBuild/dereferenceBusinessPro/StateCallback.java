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
        AppLog.logInfo(SlotManager.getTag(), StringDecoder.decodeWithSeedFirst((byte) 69, new byte[]{}, new byte[]{}));
        SlotManager.showTertiarySlot();
    }

    @Override
    public void onAdDismissed() {
        AppLog.logInfo(SlotManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 69, new byte[]{}));
    }
}
