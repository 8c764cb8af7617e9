/*
 * Runnable that first restarts loaders that have used up their retries, then decides whether to
 * show an ad now. If TimedGate has not expired it only schedules a delayed show through roBanMous;
 * otherwise it marks TimedGate running and stops early when either prioStre expiry check fails or
 * TimedGate.enabledFlag is set. Past those gates it calls showPending on every loader, then,
 * depending on prioStre's state, shows either the first pending ScoreEntry whose loader is ready
 * or the first loaded loader in map order.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import java.util.ArrayList;
import java.util.Iterator;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.ScoreEntry;

class StartupTask implements Runnable {

    /**
     * Set at construction; when false the run marks banners visible before showing, and when true
     * that branch only logs.
     */
    final boolean restartRequested;

    StartupTask(boolean restartRequested) {
        this.restartRequested = restartRequested;
    }

    @Override
    public void run() {
        Iterator<BaseAdLoader> loaders = prioStre.modulesByName.values().iterator();

        // Restart loaders whose step count has reached their retry limit.
        while (loaders.hasNext()) {
            BaseAdLoader ad = loaders.next();
            // Counts at or above the limit are reset to zero before scheduleStart, so a loader at
            // 3 of 3 retries starts again from 0; loaders below the limit are left alone.
            if (ad.getRetryCount() >= ad.getMaxRetries()) {
                ad.setRetryCount(0);
                ad.scheduleStart();
            }
        }

        AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedLast(
                new byte[]{},
                new byte[]{},
                (byte) 89
        ));

        // Before expiry the run ends after scheduling a delayed show, and none of the showing
        // below happens.
        if (!TimedGate.isExpired()) {
            roBanMous.scheduleDelayedShow();
            AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeed(
                    new byte[]{},
                    (byte) 89,
                    new byte[]{}
            ));
        } else {
            // Set before the expiry checks, so the flag stays true even when a check below returns
            // early; the pending branch reads it later.
            TimedGate.running = true;
            // Both expiry checks must pass; failing either one ends the run with only a log line.
            if (!prioStre.isWithinExpiry()) {
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeed(
                        new byte[]{},
                        (byte) 89,
                        new byte[]{}
                ));
                return;
            }

            if (!prioStre.isWithinExpiryB()) {
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeed(
                        new byte[]{},
                        (byte) 89,
                        new byte[]{}
                ));
                return;
            }

            // A set enabledFlag also ends the run here, before any loader is told to show.
            if (TimedGate.enabledFlag) {
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 89
                ));
                return;
            }

            if (!restartRequested) {
                BaseAdLoader.bannersVisible = true;
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedFirst(
                        (byte) 89,
                        new byte[]{},
                        new byte[]{}
                ));
            } else {
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedFirst(
                        (byte) 89,
                        new byte[]{},
                        new byte[]{}
                ));
            }
            // Every loader gets showPending before one is chosen below, whatever state the slot is
            // in.
            for (BaseAdLoader module : prioStre.modulesByName.values()) {
                module.showPending();
            }

            Iterator<BaseAdLoader> loadedIterator;
            // In these states the pending entries decide which loader is shown.
            if (prioStre.getState() == AdSlotState.IDLE || prioStre.getState() == AdSlotState.ACTIVE) {
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 89
                ));
                // List order acts as priority: the loop below stops at the first entry it can
                // show.
                ArrayList<ScoreEntry> pending = prioStre.getYieldItems();
                // running was set true at the start of this branch; if it reads false here,
                // nothing is shown and the run ends after logging.
                if (!TimedGate.running) {
                    AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeed(
                            new byte[]{},
                            (byte) 89,
                            new byte[]{}
                    ) + TimedGate.running);

                } else {
                    AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeed(
                            new byte[]{},
                            (byte) 89,
                            new byte[]{}
                    ) + TimedGate.running);

                    for (int i = 0; i < pending.size(); i++) {
                        ScoreEntry si = pending.get(i);
                        AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeed(
                                new byte[]{},
                                (byte) 89,
                                new byte[]{}
                        ) + si.getName());

                        try {
                            // Entries are matched to loaders by name; a name with no loader, or a
                            // loader that is not both loaded and available, is skipped and the
                            // next entry is tried.
                            BaseAdLoader ad = prioStre.modulesByName.get(si.getName());
                            if (ad != null && ad.isLoaded() && ad.isAvailable()) {
                                AppLog.logInfo(StringDecoder.decodeWithSeedLast(
                                        new byte[]{},
                                        new byte[]{},
                                        (byte) 89
                                ), StringDecoder.decodeWithSeed(
                                        new byte[]{},
                                        (byte) 89,
                                        new byte[]{}
                                ));

                                // After showing, the entry's total is incremented and the event
                                // posted; the return ends the loop, so at most one ad is shown per
                                // run.
                                ad.loadAd2();
                                si.incrementTotal();

                                SplashOverlay.postEvent(
                                        StringDecoder.decodeWithSeedFirst((byte) 89, new byte[]{}, new byte[]{}),
                                        si.getName()
                                );

                                return;
                            }
                        } catch (Exception e) {
                            // An exception from one entry is logged and the loop moves on to the
                            // next entry instead of ending the run.
                            AppLog.logDebug(StringDecoder.decodeWithSeedFirst(
                                    (byte) 89,
                                    new byte[]{},
                                    new byte[]{}
                            ), e.getMessage());
                        }
                    }

                }
            } else {
                AppLog.logInfo(roBanMous.sourceTag, StringDecoder.decodeWithSeedLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 89
                ));

                // In any other state the pending list is ignored and map order alone decides.
                loadedIterator = prioStre.modulesByName.values().iterator();

                // Use the first loader that is already loaded.
                BaseAdLoader ad;
                // Unloaded loaders are skipped; if none is loaded, the run ends without showing
                // anything.
                do {
                    if (!loadedIterator.hasNext()) {
                        return;
                    }

                    ad = loadedIterator.next();
                } while (!ad.isLoaded());

                try {
                    AppLog.logInfo(StringDecoder.decodeWithSeedLast(
                            new byte[]{},
                            new byte[]{},
                            (byte) 89
                    ), ad.getLabel2() + StringDecoder.decodeWithSeedLast(
                            new byte[]{},
                            new byte[]{},
                            (byte) 89
                    ));

                    // Unlike the pending branch, no ScoreEntry total is incremented here.
                    ad.loadAd2();

                    SplashOverlay.postEvent(
                            StringDecoder.decodeWithSeedFirst((byte) 89, new byte[]{}, new byte[]{}),
                            ad.getLabel2()
                    );
                } catch (NullPointerException e) {
                    // Only NullPointerException and NoClassDefFoundError are caught and logged;
                    // any other failure from loadAd2 or postEvent propagates out of run.
                    AppLog.logDebug(roBanMous.sourceTag, StringDecoder.decodeWithSeedFirst(
                            (byte) 89,
                            new byte[]{},
                            new byte[]{}
                    ));
                } catch (NoClassDefFoundError e) {
                    AppLog.logDebug(roBanMous.sourceTag, StringDecoder.decodeWithSeedLast(
                            new byte[]{},
                            new byte[]{},
                            (byte) 89
                    ));
                }

            }
        }
    }
}
