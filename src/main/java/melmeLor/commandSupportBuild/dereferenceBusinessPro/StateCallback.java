package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.LogFacade;

import app.ads.loader.NativeAdListener;

class StateCallback implements NativeAdListener {

    final SlotOwner owner;

    StateCallback(SlotOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        LogFacade.logInfo(SlotManager.getTag(), StringDecoder.decodeWithSeedFirst((byte) 69, new byte[]{}, new byte[]{}));
        SlotManager.showTertiarySlot();
    }

    @Override
    public void onAdDismissed() {
        LogFacade.logInfo(SlotManager.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 69, new byte[]{}));
    }
}
