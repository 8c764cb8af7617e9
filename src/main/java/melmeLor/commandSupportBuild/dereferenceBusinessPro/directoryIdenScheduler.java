/*
 * Decides when the ad loaders in prioStre.modulesByName get shown, and schedules deferred work
 * around them. scheduleGame and immCallPr set static flags that resumeScheduled reads later to
 * repeat those calls. messageIde first checks whether anything qualifies, using
 * recursiveApplicationNamespace, a ready slot, or RemoteConfig.isFlag23. Then, on the main thread,
 * it either ranks loaders through runSteps and BestFinder.findBest, or activates the first
 * eligible loader itself. All state is static and shared process-wide, here and in prioStre.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.UsageTracker;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.ScoreEntry;

public class directoryIdenScheduler extends LogTagHolder {

    private static String logTag = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{});

    /**
     * Delay passed to runOnMainThreadDelayed for StartAllTask when prioStre is already
     * initialized.
     */
    private static final int SHORT_DELAY = 2000;

    /**
     * Delay passed to runOnMainThreadDelayed for FinishTask when prioStre is not yet initialized.
     */
    private static final int LONG_DELAY = 5000;

    /**
     * Read only at the end of messageIde's main-thread task; while true, the closing debug log
     * fires only if no slot is ready.
     */
    private static boolean retryOnFail = true;

    /**
     * Set by scheduleGame and not cleared anywhere in this class, so every later resumeScheduled
     * call repeats scheduleGame.
     */
    public static boolean gameScheduled;

    /**
     * Set only in immCallPr's uninitialized branch and not cleared in this class; while true,
     * resumeScheduled calls immCallPr again.
     */
    public static boolean immPending;

    @SuppressLint("NamingConventionWarning")
    public static void scheduleGame() {
        AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
        // The flag is set before the runnable is posted, so a resumeScheduled call that arrives
        // first still repeats the schedule.
        gameScheduled = true;
        prioStre.runOnMainThread(new ControllerInitRunnable());
        // When SplashOverlay reports a fixed delay, this method only posts ControllerInitRunnable
        // and skips scheduling the overlay.
        if (!SplashOverlay.isFixedDelay()) {
            AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
            SplashOverlay.scheduleDisplay(true, 1000);
        }
    }

    private static void doNothing() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void covDebuPal() {
    }

    public static void cursorRestrictionPri(boolean x) {
    }

    @SuppressLint("NamingConventionWarning")
    public static void facDotCreate() {
    }

    static String getLogTag() {
        return logTag;
    }

    /** Returns true as soon as one loader is ready to be used. */
    public static boolean recursiveApplicationNamespace() {
        // The class-object lock only stops two calls of this method from overlapping; code that
        // reads modulesByName elsewhere does not take it.
        synchronized (directoryIdenScheduler.class) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}) + prioStre.modulesByName.size());
            for (BaseAdLoader adLoader : prioStre.modulesByName.values()) {
                AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}) + adLoader.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}) + adLoader.isAvailable());
                // All three tests need the loader to be available, or the slot state to be
                // ALWAYS_AVAILABLE. The first test also needs isReady. The other two need isFlag23
                // plus supportsOverlay or isSupported, so an unready overlay-capable loader still
                // counts when the flag is on.
                if (adLoader.isReady() && (adLoader.isAvailable() || prioStre.getState() == AdSlotState.ALWAYS_AVAILABLE)) {
                    AppLog.logError(logTag, adLoader.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
                    return true;
                }
                if (RemoteConfig.isFlag23() && adLoader.supportsOverlay() && (adLoader.isAvailable() || prioStre.getState() == AdSlotState.ALWAYS_AVAILABLE)) {
                    AppLog.logError(logTag, adLoader.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
                    return true;
                }
                if (RemoteConfig.isFlag23() && adLoader.isSupported() && (adLoader.isAvailable() || prioStre.getState() == AdSlotState.ALWAYS_AVAILABLE)) {
                    AppLog.logError(logTag, adLoader.getLabel2() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}));
                    return true;
                }
            }
            // Reached when the map is empty or no loader passed any of the three tests.
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
            return false;
        }
    }


    /**
     * scheduleGame is checked and run before immCallPr, and both can run in one call when both
     * flags are set.
     */
    public static void resumeScheduled() {
        AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
        if (gameScheduled) {
            directoryIdenScheduler.scheduleGame();
        }
        AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
        if (immPending) {
            directoryIdenScheduler.immCallPr();
        }
    }


    @SuppressLint("NamingConventionWarning")
    public static void checkedSetter() {
    }

    /**
     * Builds three steps in a fixed order. Each step pairs a label, a factory that maps a loader
     * to a ValueRange, and a consumer that acts on a loader. The array goes to
     * BestFinder.findBest, and this method returns that result unchanged.
     */
    private static boolean runSteps() {
        List<ConfigBundle> steps = new ArrayList<>();
        ConfigBundle noFillStep = new ConfigBundle();
        noFillStep.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43);
        noFillStep.factory = new StatusMapper();
        noFillStep.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader action) {
                AppLog.logError(logTag, action.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) 45, new byte[]{}, new byte[]{}));
                // Same activate-then-zero-scale pair that messageIde applies on its direct paths.
                action.activate();
                action.setScaleFactor(0.0);
            }
        };
        steps.add(noFillStep);
        ConfigBundle rpcErrorStep = new ConfigBundle();
        rpcErrorStep.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43);
        rpcErrorStep.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader ad) {
                // Low and high both start at the loader's ratio, giving a single-point range.
                BestFinder.ValueRange vpr = new BestFinder.ValueRange();
                vpr.setLow(ad.getRatio());
                vpr.setHigh(ad.getRatio());
                String ec = BaseAdLoader.abbreviate(ad.getAdSource());
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 45) + ec);
                // With isFlag50 on, a zero-ratio loader whose abbreviated ad source equals the
                // remote string gets low raised to 9999.0 while high stays 0.0. For example, ratio
                // 0.0 with a matching source yields low 9999.0 and high 0.0.
                if (RemoteConfig.isFlag50() && ad.getRatio() == 0.0 && RemoteConfig.getStringValue().equals(ec)) {
                    vpr.setLow(9999.0);
                }
                return vpr;
            }
        };
        rpcErrorStep.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader action) {
                AppLog.logError(logTag, action.getLabel2() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 45, new byte[]{}));
                // This step's consumer refreshes the loader and then zeroes its revenue.
                action.onRefresh();
                action.setRevenue(0.0);
            }
        };
        steps.add(rpcErrorStep);
        ConfigBundle androidErrorStep = new ConfigBundle();
        androidErrorStep.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43);
        androidErrorStep.factory = new StateMapper() {
            @Override
            public BestFinder.ValueRange apply(BaseAdLoader ad) {
                BestFinder.ValueRange vpr = new BestFinder.ValueRange();
                // Mirrors the previous step, but reads price and the abbreviated last error
                // instead of ratio and ad source.
                vpr.setLow(ad.getPrice());
                vpr.setHigh(ad.getPrice());
                String ec = BaseAdLoader.abbreviate(ad.getLastError2());
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 45) + ec);
                // With the same flag and string match, a zero price raises low to 9999.0 and
                // leaves high at 0.0.
                if (RemoteConfig.isFlag50() && ad.getPrice() == 0.0 && RemoteConfig.getStringValue().equals(ec)) {
                    vpr.setLow(9999.0);
                }
                return vpr;
            }
        };
        androidErrorStep.config = new NoOpConsumer() {
            @Override
            public void accept(BaseAdLoader action) {
                AppLog.logError(logTag, action.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) 45, new byte[]{}, new byte[]{}));
                // This step's consumer calls postSetup and then zeroes ratio2.
                action.postSetup();
                action.setRatio2(0.0);
            }
        };
        steps.add(androidErrorStep);
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
        // toArray keeps list order, so findBest receives the steps in the order they were added
        // above.
        if (!BestFinder.findBest(steps.toArray(new ConfigBundle[steps.size()]), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43))) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
            return false;
        }
        return true;
    }

    /**
     * Notifies loopCoCallback with a null second argument, then posts two overlay events; only the
     * second one carries the caller's message.
     */
    public static void reportError(String message) {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}), null);
        SplashOverlay.postEvent(StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
        SplashOverlay.postEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}), message);
    }

    @SuppressLint("NamingConventionWarning")
    public static void messageIde() {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}));
        // The task is posted when any one of three checks passes: a loader qualifies,
        // delegationTempExpression reports a ready slot, or isFlag23 is set. Only when all three
        // fail does the method just log.
        if (!recursiveApplicationNamespace() && !delegationTempExpression.hasAnyReadySlot() && !RemoteConfig.isFlag23()) {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}));
        } else {
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
            // Eligibility is checked on the calling thread, but loaders change state before this
            // task runs, so the task re-checks readiness itself.
            prioStre.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) 5, new byte[]{}, new byte[]{}));
                    if (RemoteConfig.isFlag23()) {
                        // A true result from runSteps ends the task. A false result falls through
                        // to the manual selection below.
                        if (runSteps()) {
                            return;
                        }
                    }

                    // Ordered states go through the listed entries; any other state takes the first ready loader.
                    if (prioStre.getState() == AdSlotState.ORDERED_LIST ||
                            prioStre.getState() == AdSlotState.SORTED_LIST) {
                        // Walks the yield entries in index order and looks each one up by name.
                        // Entries with no matching loader are skipped. The first loader that is
                        // both ready and available is activated.
                        ArrayList<ScoreEntry> tiItems = prioStre.getYieldItems();
                        for (int index = 0; index < tiItems.size(); index++) {
                            ScoreEntry tiItem = tiItems.get(index);
                            AppLog.logDebug(logTag, StringDecoder.decodeWithSeedFirst((byte) 5, new byte[]{}, new byte[]{}) + tiItem.getName());
                            final BaseAdLoader adLoader = prioStre.modulesByName.get(tiItem.getName());
                            if (adLoader != null && adLoader.isReady() && adLoader.isAvailable()) {
                                adLoader.activate();
                                adLoader.setScaleFactor(0.0);
                                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 5), adLoader.getLabel2());
                                UsageTracker.getInstance().onTimedEvent();
                                // Only this ordered path bumps an entry's total; the map-order
                                // path below has no entry to count against.
                                tiItem.incrementTotal();
                                prioStre.countShow();
                                return;
                            }
                        }
                    } else {
                        // Here the first ready loader in map iteration order wins, without the
                        // isAvailable check the ordered path makes.
                        for (BaseAdLoader adLoader : prioStre.modulesByName.values()) {
                            if (!adLoader.isReady()) {
                                continue;
                            }
                            AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 5, new byte[]{}) + adLoader.getLabel2() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 5, new byte[]{}));
                            adLoader.activate();
                            adLoader.setScaleFactor(0.0);
                            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 5), adLoader.getLabel2());
                            UsageTracker.getInstance().onTimedEvent();
                            prioStre.countShow();
                            return;
                        }
                    }
                    // Reached only when no loader was activated above.
                    if (!retryOnFail || !delegationTempExpression.hasAnyReadySlot()) {
                        AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 5, new byte[]{}));
                    }
                }
            });
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void immCallPr() {
        // When initialized, StartAllTask runs after SHORT_DELAY and immPending is left unchanged.
        // Otherwise the call is marked pending so resumeScheduled can repeat it, and FinishTask
        // runs after LONG_DELAY.
        if (prioStre.initialized) {
            prioStre.runOnMainThreadDelayed(new StartAllTask(), SHORT_DELAY);
            return;
        }
        AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -43, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) -43, new byte[]{}, new byte[]{}));
        immPending = true;
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -43));
        prioStre.runOnMainThreadDelayed(new FinishTask(), LONG_DELAY);
    }
}
