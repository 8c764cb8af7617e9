/*
 * Cancels delayed work in roBanMous and closes the TimedGate window. It then asks every registered
 * loader to show what it has pending. The restart flag only decides whether banners are hidden and
 * which message is logged.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

class ResetTask implements Runnable {
    final boolean restart;

    ResetTask(boolean restart) {
        this.restart = restart;
    }

    @Override
    public void run() {
        AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) 89, new byte[0], new byte[0]), StringDecoder.decodeWithSeed(new byte[0], (byte) 89, new byte[0]));
        roBanMous.cancelDelayed();
        // markTime runs only while the gate is both running and enabled and flag 33 is off; both
        // gate flags are cleared just below either way.
        if (TimedGate.running && TimedGate.enabledFlag && !RemoteConfig.isFlag33()) {
            TimedGate.markTime();
        }
        // Only a non-restart reset hides banners.
        if (!this.restart) {
            BaseAdLoader.bannersVisible = false;
            AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedFirst((byte) 89, new byte[0], new byte[0]));
        } else {
            AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedFirst((byte) 89, new byte[0], new byte[0]));
        }
        TimedGate.running = false;
        TimedGate.enabledFlag = false;
        for (BaseAdLoader controller : prioStre.modulesByName.values()) {
            AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 89) + controller.getLabel2());
            controller.showPending();
        }
    }
}
