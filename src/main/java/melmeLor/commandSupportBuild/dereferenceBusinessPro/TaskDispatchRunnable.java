/*
 * Shows at most one loader per request. It first restarts loaders that hit their retry limit, then
 * applies a cooldown gate to requests that are neither manual nor background. If prepareSlots does
 * not end the run, it walks either modulesByName in map order or, in the ORDERED and PRIORITIZED
 * states, the ranked getYieldItems list, and shows and counts the first eligible loader. If
 * nothing qualifies, it resets the show count under flag 53 and, for non-manual requests, calls
 * ShowFallback.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.widget.RelativeLayout;

import java.util.ArrayList;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.callbacks.ShowFallback;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.ScoreEntry;

class TaskDispatchRunnable implements Runnable {
    /**
     * Manual requests skip the cooldown gate and never reach the nothing-shown fallback; on
     * non-strict paths they also pass the shown name to directoryIdenScheduler.reportError.
     */
    final boolean manual;
    /**
     * background only skips the cooldown gate; it plays no other part.
     */
    final boolean background;
    /**
     * strict uses checkPauseElapsed as the gate and never calls prepareSlots. The walks then
     * accept isReady loaders finished with scheduleFinish rather than isLoaded loaders shown with
     * loadAd2.
     */
    final boolean strict;

    TaskDispatchRunnable(boolean manual, boolean background, boolean strict) {
        this.manual = manual;
        this.background = background;
        this.strict = strict;
    }

    @Override
    public void run() {
        // Controllers that used up their attempts start over
        for (BaseAdLoader controller : prioStre.modulesByName.values()) {
            // The limit counts when reached exactly: with a max of 3, a count of 3 is reset to 0
            // and the loader restarts before any selection below.
            if (controller.getRetryCount() >= controller.getMaxRetries()) {
                AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91),
                        controller.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91));
                controller.setRetryCount(0);
                controller.scheduleStart();
            }
        }
        BaseAdLoader.isAnimating = false;
        // Automatic requests must pass a gate: strict ones need the pause to have elapsed and
        // others the cooldown. A failed check returns before any event is reported.
        if (!this.manual && !this.background) {
            if (this.strict) {
                if (!delegationTempExpression.checkPauseElapsed()) {
                    return;
                }
            } else if (!delegationTempExpression.isCooldownElapsed()) {
                return;
            }
        }
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[0], (byte) 91, new byte[0]), null);
        // && binds tighter, so this reads (!flag54 && !flag56) || flag51 || strict ||
        // !prepareSlots(manual). prepareSlots is therefore only called when flag 54 or 56 is on,
        // flag 51 is off and the request is not strict. If it returns true, the run ends with no
        // selection here.
        if (!RemoteConfig.isFlag54() && !RemoteConfig.isFlag56()
                || RemoteConfig.isFlag51()
                || this.strict || !delegationTempExpression.prepareSlots(this.manual)) {
            if (prioStre.getState() != AdSlotState.ORDERED && prioStre.getState() != AdSlotState.PRIORITIZED) {
                // Show the first controller that is ready
                for (BaseAdLoader controller : prioStre.modulesByName.values()) {
                    if (!RemoteConfig.isFlag51()) {
                        if (this.strict) {
                            // Strict mode checks only readiness. The first ready loader is
                            // finished, counted and, unless releaseWhenDone is set, recorded as a
                            // fullscreen show.
                            if (controller.isReady()) {
                                AppLog.logInfo(delegationTempExpression.getTag(),
                                        StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91) + controller.getLabel2());
                                controller.scheduleFinish();
                                prioStre.countShow();
                                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]),
                                        controller.getLabel2());
                                if (!delegationTempExpression.releaseWhenDone) {
                                    BaseAdLoader.recordFullscreenShow();
                                }
                                return;
                            }
                            continue;
                        }
                        // Non-strict mode needs isLoaded; isEnabled is not checked in this walk,
                        // unlike the ranked one.
                        if (!controller.isLoaded()) {
                            continue;
                        }
                        AppLog.logInfo(delegationTempExpression.getTag(),
                                StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91) + controller.getLabel2());
                        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]),
                                controller.getLabel2());
                        controller.loadAd2();
                        controller.setScaleFactor(0.0);
                        prioStre.countShow();
                        if (!delegationTempExpression.releaseWhenDone) {
                            BaseAdLoader.recordFullscreenShow();
                        }
                        if (this.manual) {
                            directoryIdenScheduler.reportError(controller.getLabel2());
                        }
                        return;
                    }
                    // Reached only with flag 51 on: the first loader in map order is posted and
                    // counted whatever its state, and the run returns.
                    AppLog.logInfo(delegationTempExpression.getTag(),
                            StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91) + controller.getLabel2());
                    controller.postUpdate();
                    prioStre.countShow();
                    return;
                }
                // Nothing was shown, which includes an empty map. Under flag 53 the global show
                // count is reset to 0, and non-manual requests still reach the fallback.
                if (RemoteConfig.isFlag53()) {
                    BaseAdLoader.setShowCount(0);
                }
                AppLog.logInfo(delegationTempExpression.getTag(),
                        StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]));
                if (!this.manual) {
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[0], (byte) 91, new byte[0]), null);
                    ShowFallback.onNothingShown();
                }
            } else {
                // Walk the entries in their ranked order
                AppLog.logInfo(delegationTempExpression.getTag(),
                        StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91));
                // Entries are tried in list order; a name with no loader in modulesByName gives
                // null, and that entry is skipped.
                ArrayList<ScoreEntry> entries = prioStre.getYieldItems();
                for (int i = 0; i < entries.size(); i++) {
                    ScoreEntry entry = entries.get(i);
                    AppLog.logInfo(delegationTempExpression.getTag(),
                            StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]) + entry.getName());
                    // The try sits inside the loop, so an exception from one loader is logged and
                    // the walk moves on to the next entry.
                    try {
                        BaseAdLoader controller = prioStre.modulesByName.get(entry.getName());
                        if (!RemoteConfig.isFlag51()) {
                            if (this.strict) {
                                // Ranked strict mode needs the loader to be both ready and
                                // enabled; the entry's total is bumped before the show is counted.
                                if (controller != null && controller.isReady() && controller.isEnabled()) {
                                    AppLog.logInfo(delegationTempExpression.getTag(),
                                            StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 91)
                                            + entry.getName() + StringDecoder.decodeWithSeed(new byte[0], (byte) 91, new byte[0])
                                            + controller.isEnabled());
                                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]),
                                            controller.getLabel2());
                                    AppLog.logInfo(delegationTempExpression.getTag(),
                                            StringDecoder.decodeWithSeed(new byte[0], (byte) 91, new byte[0]) + entry.getName()
                                            + StringDecoder.decodeWithSeed(new byte[0], (byte) 91, new byte[0])
                                            + controller.isEnabled());
                                    controller.scheduleFinish();
                                    entry.incrementTotal();
                                    prioStre.countShow();
                                    delegationTempExpression.releaseWhenDone.booleanValue();
                                    return;
                                }
                            } else if (controller != null && controller.isLoaded() && controller.isEnabled()) {
                                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]),
                                        controller.getLabel2());
                                // Under flag 21 the loader is placed in the popup layout with
                                // MATCH_PARENT (-1) width and height, then requestAd is issued
                                // with the same two placement values.
                                if (RemoteConfig.isFlag21()) {
                                    controller.showInLayout(BaseAdLoader.getPopupLayout(),
                                            new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
                                    controller.requestAd(prioStre.currentActivity, -10001, 11, null);
                                } else {
                                    controller.loadAd2();
                                    controller.setScaleFactor(0.0);
                                }
                                entry.incrementTotal();
                                prioStre.countShow();
                                if (!delegationTempExpression.releaseWhenDone) {
                                    BaseAdLoader.recordFullscreenShow();
                                }
                                if (this.manual) {
                                    directoryIdenScheduler.reportError(entry.getName());
                                }
                                return;
                            }
                        } else if (controller != null && controller.isEnabled()) {
                            controller.postUpdate();
                            entry.incrementTotal();
                            prioStre.countShow();
                            return;
                        }
                    } catch (Exception e) {
                        AppLog.logDebug(delegationTempExpression.getTag(), e.getMessage());
                    }
                }
                if (RemoteConfig.isFlag53()) {
                    BaseAdLoader.setShowCount(0);
                }
                // An empty ranked list ends the run after any flag-53 reset, with no log and no
                // fallback; a non-empty list where nothing qualified goes on to the fallback.
                if (entries.size() == 0) {
                    return;
                }
                AppLog.logInfo(delegationTempExpression.getTag(),
                        StringDecoder.decodeWithSeedFirst((byte) 91, new byte[0], new byte[0]));
                if (!this.manual) {
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[0], (byte) 91, new byte[0]), null);
                    ShowFallback.onNothingShown();
                }
            }
            return;
        }
    }
}
