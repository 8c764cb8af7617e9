/*
 * Decides when and which registered loader in prioStre.modulesByName gets shown or requested,
 * using static state and the static timing fields BaseAdLoader.createTime and
 * BaseAdLoader.lastFullscreenShowTime. The three show methods share one shape: outside the
 * prioStre expiry window they notify their listener at once. Inside it they post work to the main
 * thread that tries the prioStre yield list in order when the state is ACTIVE or PAUSED, and
 * otherwise tries the first suitable loader in map order; they fall back to the listener only when
 * nothing was started. prepareSlots builds candidate bundles from remote flags for BestFinder. The
 * remaining methods set cooldown and pause lengths in seconds, gate readiness checks on them, and
 * replay pending requests through flags.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.UsageTracker;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

import app.ads.loader.ScoreEntry;
import app.ads.loader.BaseAdLoader;

/**
 * All members are static, so every caller shares one set of timers, flags and pending-request
 * state for the whole process.
 */
public class delegationTempExpression extends OverlayTaskBase {
    private static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Decoded once at class load and reused by every log call here and by the anonymous classes
     * through getTag.
     */
    private static String TAG = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{});

    /**
     * Read only by prepareSlots: when false, a successful pick is followed by
     * BaseAdLoader.onSlotsPrepared. It is a boxed Boolean and is unboxed there.
     */
    static Boolean releaseWhenDone = true;
    /**
     * Set by scheduleGame and read by runPendingRequests; nothing in this class clears it, so once
     * set every runPendingRequests call repeats scheduleGame.
     */
    public static boolean scheduleGameRequested = false;
    /**
     * Set by immCallPr and read by runPendingRequests; it stays true here after the first request,
     * so each runPendingRequests call schedules another delayed ResetDevicesTask.
     */
    public static boolean immCallRequested = false;
    /**
     * Milliseconds after BaseAdLoader.lastFullscreenShowTime before isCooldownElapsed returns
     * true; written by itDirectory as seconds times 1000, and 0 means no wait.
     */
    private static long cooldownMs = 0L;
    /**
     * Milliseconds after BaseAdLoader.createTime before checkPauseElapsed returns true; written by
     * clAssoSlot as seconds times 1000, and 0 means no wait.
     */
    private static long pauseMs = 0L;

    /**
     * Returns true as soon as one loader is ready and is either available or allowed because
     * prioStre is IDLE, so in IDLE state availability is ignored; an empty map gives false.
     */
    public static boolean hasReadySlot() {
        // Locks the class monitor, the same one the static synchronized deEfficiency holds, so
        // these checks do not interleave with each other.
        synchronized (delegationTempExpression.class) {
            for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                if (loader.isReady() && (loader.isAvailable() || prioStre.getState() == AdSlotState.IDLE)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Starts at most one loader with scheduleFinish per call. When none qualifies, the ad request
     * holder, if set, gets onCompleted so its caller is not left waiting.
     */
    public static void showAdSlot() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}));
        // Outside the expiry window nothing is posted and the code below notifies the holder
        // directly on the calling thread.
        if (prioStre.isWithinExpiry()) {
            prioStre.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // ACTIVE or PAUSED means the ranked yield list decides the order; any other
                    // state falls to the plain map scan below.
                    if (prioStre.getState() == AdSlotState.ACTIVE || prioStre.getState() == AdSlotState.PAUSED) {
                        ArrayList<ScoreEntry> yieldItems = prioStre.getYieldItems();
                        // Entries are tried front to back; the first whose loader is ready and
                        // available wins and the method returns, so later entries are not touched.
                        for (int i = 0; i < yieldItems.size(); i++) {
                            ScoreEntry scoreEntry = yieldItems.get(i);
                            AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 23, new byte[]{}, new byte[]{}) + scoreEntry.getName());
                            try {
                                // A name that is not a key yields null and the entry is skipped by
                                // the check below.
                                BaseAdLoader loader = prioStre.modulesByName.get(scoreEntry.getName());
                                if (loader != null && loader.isReady() && loader.isAvailable()) {
                                    AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 23, new byte[]{}) + scoreEntry.getName());
                                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23), loader.getAdName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23) + BaseAdLoader.logPrefix);
                                    // scheduleFinish comes before the bookkeeping: the entry's
                                    // total and the prioStre show count rise only for the loader
                                    // actually started.
                                    loader.scheduleFinish();
                                    scoreEntry.incrementTotal();
                                    prioStre.countShow();
                                    return;
                                }
                            } catch (Exception e) {
                                // A failure on one entry is only logged and the loop moves on to
                                // the next entry instead of ending the attempt.
                                AppLog.logDebug(delegationTempExpression.getTag(), e.getMessage());
                            }
                        }
                        // With an empty yield list the runnable ends here without notifying the
                        // holder; only a non-empty list with no usable entry reaches the
                        // onCompleted call below.
                        if (yieldItems.size() == 0) {
                            return;
                        }
                    } else {
                        // Fallback ignores isAvailable and takes the first ready loader in the
                        // map's iteration order; note the event suffix here is completeEvent, not
                        // logPrefix as in the ranked branch.
                        for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                            if (loader.isReady()) {
                                AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 23, new byte[]{}) + loader.getAdName());
                                loader.scheduleFinish();
                                prioStre.countShow();
                                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23), loader.getAdName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23) + BaseAdLoader.completeEvent);
                                return;
                            }
                        }
                    }
                    // Reached only when no loader was started; the holder is read twice, so it is
                    // notified only if it is non-null at the check.
                    if (BaseAdLoader.getAdRequestHolder() != null) {
                        BaseAdLoader.getAdRequestHolder().onCompleted();
                    }
                }
            });
            return;
        }
        // Same notification as the posted path, but synchronous on the caller's thread.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}));
        if (BaseAdLoader.getAdRequestHolder() != null) {
            BaseAdLoader.getAdRequestHolder().onCompleted();
        }
    }

    /**
     * Compares now against BaseAdLoader.createTime + pauseMs. Example: pauseMs 30000 and
     * createTime 10 s ago gives false and logs 20 s remaining; at 40 s after creation it returns
     * true and logs 10 s past the pause.
     */
    public static boolean checkPauseElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < BaseAdLoader.createTime + pauseMs) {
            AppLog.logDebug(TAG, String.format(StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}), new Object[]{Long.valueOf(pauseMs)}));
            // Integer division truncates the logged seconds, so 1999 ms left prints as 1.
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}) + (pauseMs / MILLIS_PER_SECOND) + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160) + (((BaseAdLoader.createTime + pauseMs) - currentTimeMillis) / MILLIS_PER_SECOND) + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
            return false;
        }
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160) + (pauseMs / MILLIS_PER_SECOND) + StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}) + ((currentTimeMillis - BaseAdLoader.createTime) - pauseMs) / MILLIS_PER_SECOND + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        return true;
    }

    /**
     * Same flow as showAdSlot but the loader must pass isEnabled2 and is started with postUpdate,
     * and the reward listener is the one notified when nothing is started.
     */
    public static void showSecondarySlot() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        if (prioStre.isWithinExpiry()) {
            prioStre.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (prioStre.getState() == AdSlotState.ACTIVE || prioStre.getState() == AdSlotState.PAUSED) {
                        ArrayList<ScoreEntry> yieldItems = prioStre.getYieldItems();
                        for (int i = 0; i < yieldItems.size(); i++) {
                            ScoreEntry scoreEntry = yieldItems.get(i);
                            AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 23, new byte[]{}, new byte[]{}) + scoreEntry.getName());
                            try {
                                BaseAdLoader loader = prioStre.modulesByName.get(scoreEntry.getName());
                                // In the ranked branch a matching loader is used only while
                                // RemoteConfig.isFlag24 is true; otherwise the loop continues, so
                                // with the flag off no ranked entry can win and the reward
                                // listener is notified at the end.
                                if (loader != null && loader.isEnabled2() && loader.isAvailable()) {
                                    if (RemoteConfig.isFlag24()) {
                                        AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23) + scoreEntry.getName());
                                        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23), loader.getAdName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23) + BaseAdLoader.completeEvent);
                                        loader.postUpdate();
                                        scoreEntry.incrementTotal();
                                        prioStre.countShow();
                                        return;
                                    }
                                    continue;
                                }
                            } catch (Exception e) {
                                AppLog.logDebug(delegationTempExpression.getTag(), e.getMessage());
                            }
                        }
                        if (yieldItems.size() == 0) {
                            return;
                        }
                    } else {
                        // The fallback scan does not check isFlag24 or isAvailable, so it can
                        // start a loader that the ranked branch would have skipped.
                        for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                            if (loader.isEnabled2()) {
                                AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 23, new byte[]{}, new byte[]{}) + loader.getAdName());
                                loader.postUpdate();
                                prioStre.countShow();
                                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23), loader.getAdName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23) + BaseAdLoader.completeEvent);
                                return;
                            }
                        }
                    }
                    // Notified only when no loader was started and the yield list was not empty,
                    // or after a fallback scan found nothing.
                    if (BaseAdLoader.getRewardListener() != null) {
                        BaseAdLoader.getRewardListener().onCompleted();
                    }
                }
            });
            return;
        }
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        if (BaseAdLoader.getRewardListener() != null) {
            BaseAdLoader.getRewardListener().onCompleted();
        }
    }

    /**
     * The three flags are passed unchanged to TaskDispatchRunnable on the main thread; outside the
     * expiry window the call only logs and nothing is requested.
     */
    public static void requestSlots(boolean z, boolean z2, boolean z3) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        if (!prioStre.isWithinExpiry()) {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        } else {
            prioStre.runOnMainThread(new TaskDispatchRunnable(z, z2, z3));
        }
    }

    // Builds the candidate slot bundles and lets BestFinder pick the one to use.
    static boolean prepareSlots(final boolean z) {
        // Bundles are added in a fixed order: one base bundle, chosen by isFlag21, always first,
        // then the optional ones, and the list goes to BestFinder.findBest in that order. Returns
        // false when findBest does; on success it counts one show. The boolean z is captured by
        // the anonymous actions, which call directoryIdenScheduler.reportError with the loader
        // name only when z is true.
        boolean z2;
        final List<ConfigBundle> arrayList = new ArrayList<>();
        // Both ratios are read once per call and captured as finals, so every anonymous mapper
        // built below sees the same values even if remote config changes mid-selection.
        final float ratio09 = RemoteConfig.getRatio09();
        final float scaleFactor = RemoteConfig.getRatio11();
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}) + scaleFactor);
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}) + ratio09);
        ConfigBundle configBundle = new ConfigBundle();
        // Exactly one of the two base bundles is added, so the list is never empty when it reaches
        // BestFinder.
        if (RemoteConfig.isFlag21()) {
            configBundle.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160);
            configBundle.factory = new ValueRangeExtractor();
            configBundle.config = new NotifyOnAcceptConsumer(z);
        } else {
            configBundle.label = StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{});
            configBundle.factory = new StatusMapper();
            configBundle.config = new DeviceConsumer(z);
        }
        arrayList.add(configBundle);
        // This bundle is added whenever isFlag52 is true, whether or not a loader is animating.
        if (RemoteConfig.isFlag52()) {
            final ConfigBundle configBundle2 = new ConfigBundle();
            configBundle2.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160);
            configBundle2.factory = new ScaledMapper(ratio09);
            configBundle2.config = new FlaggedConsumer(z);
            arrayList.add(configBundle2);
        }
        // z2 ends up equal to isFlag52, and z3 becomes true only when both isFlag52 and isFlag01
        // are true; the three score bundles below depend on z3.
        boolean z3 = true;
        if (RemoteConfig.isFlag52()) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            final ConfigBundle configBundle3 = new ConfigBundle();
            configBundle3.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{});
            configBundle3.factory = new ScaleFunction(scaleFactor);
            configBundle3.config = new EntryLayouter(z);
            // While BaseAdLoader.isAnimating is set, this bundle is built but left out of the
            // list, and only a log line records the skip.
            if (!BaseAdLoader.isAnimating) {
                arrayList.add(configBundle3);
            } else {
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}));
            }
        }
        if (!z2 || !RemoteConfig.isFlag01()) {
            z3 = false;
        }
        if (z3) {
            final ConfigBundle configBundle4 = new ConfigBundle();
            configBundle4.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160);
            // Builds a range whose high end is the loader's best score for key 2 and whose low end
            // is that score scaled by scaleFactor when non-negative. Example: score 1.5 with
            // factor 0.8 gives low 1.2, high 1.5; score -1 gives low and high -1.
            configBundle4.factory = new StateMapper() {
                @Override
                public BestFinder.ValueRange apply(BaseAdLoader baseAdLoader) {
                    BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
                    valueRange.setLow(baseAdLoader.getBestScore(2));
                    valueRange.setHigh(baseAdLoader.getBestScore(2));
                    if (baseAdLoader.getBestScore(2) < 0.0d) {
                        valueRange.setLow(baseAdLoader.getBestScore(2));
                    } else {
                        valueRange.setLow(baseAdLoader.getBestScore(2) * scaleFactor);
                    }
                    return valueRange;
                }
            };
            // Shows the loader in the popup layout with -1 by -1 params, which are MATCH_PARENT in
            // Android, then requests an ad on the current activity with the same -1001 and key 2
            // passed to both calls, and finally sets BaseAdLoader.cancelled3.
            configBundle4.config = new EntryAction() {
                @Override
                public void accept(BaseAdLoader baseAdLoader) {
                    AppLog.logInfo(delegationTempExpression.getTag(), baseAdLoader.getAdName() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 19, new byte[]{}));
                    baseAdLoader.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
                    baseAdLoader.requestAd(prioStre.currentActivity, -1001, 2, null);
                    if (z) {
                        directoryIdenScheduler.reportError(baseAdLoader.getAdName());
                    }
                    BaseAdLoader.cancelled3 = true;
                }
            };
            // Same animation guard as the bundle above: skipped while BaseAdLoader.isAnimating is
            // true.
            if (!BaseAdLoader.isAnimating) {
                arrayList.add(configBundle4);
            } else {
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
            }
        }
        if (z3) {
            final ConfigBundle configBundle5 = new ConfigBundle();
            configBundle5.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160);
            // Same range rule as the key-2 bundle, applied to getBestScore(7): low is the score
            // times scaleFactor unless the score is negative.
            configBundle5.factory = new StateMapper() {
                @Override
                public BestFinder.ValueRange apply(BaseAdLoader baseAdLoader) {
                    BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
                    valueRange.setLow(baseAdLoader.getBestScore(7));
                    valueRange.setHigh(baseAdLoader.getBestScore(7));
                    if (baseAdLoader.getBestScore(7) < 0.0d) {
                        valueRange.setLow(baseAdLoader.getBestScore(7));
                    } else {
                        valueRange.setLow(baseAdLoader.getBestScore(7) * scaleFactor);
                    }
                    return valueRange;
                }
            };
            // Mirrors the key-2 action with 7 passed to showInLayout and requestAd.
            configBundle5.config = new EntryAction() {
                @Override
                public void accept(BaseAdLoader baseAdLoader) {
                    AppLog.logInfo(delegationTempExpression.getTag(), baseAdLoader.getAdName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 19));
                    baseAdLoader.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 7);
                    baseAdLoader.requestAd(prioStre.currentActivity, -1001, 7, null);
                    if (z) {
                        directoryIdenScheduler.reportError(baseAdLoader.getAdName());
                    }
                    BaseAdLoader.cancelled3 = true;
                }
            };
            if (!BaseAdLoader.isAnimating) {
                arrayList.add(configBundle5);
            } else {
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}));
            }
        }
        if (z3) {
            final ConfigBundle configBundle6 = new ConfigBundle();
            configBundle6.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{});
            // Same range rule, applied to getBestScore(9).
            configBundle6.factory = new StateMapper() {
                @Override
                public BestFinder.ValueRange apply(BaseAdLoader baseAdLoader) {
                    BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
                    valueRange.setLow(baseAdLoader.getBestScore(9));
                    valueRange.setHigh(baseAdLoader.getBestScore(9));
                    if (baseAdLoader.getBestScore(9) < 0.0d) {
                        valueRange.setLow(baseAdLoader.getBestScore(9));
                    } else {
                        valueRange.setLow(baseAdLoader.getBestScore(9) * scaleFactor);
                    }
                    return valueRange;
                }
            };
            // Mirrors the key-2 action with 9 passed to showInLayout and requestAd.
            configBundle6.config = new EntryAction() {
                @Override
                public void accept(BaseAdLoader baseAdLoader) {
                    AppLog.logInfo(delegationTempExpression.getTag(), baseAdLoader.getAdName() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 19, new byte[]{}));
                    baseAdLoader.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 9);
                    baseAdLoader.requestAd(prioStre.currentActivity, -1001, 9, null);
                    if (z) {
                        directoryIdenScheduler.reportError(baseAdLoader.getAdName());
                    }
                    BaseAdLoader.cancelled3 = true;
                }
            };
            if (!BaseAdLoader.isAnimating) {
                arrayList.add(configBundle6);
            } else {
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
            }
        }
        // The two isFlag23 bundles are not subject to the animation guard and are added whenever
        // the flag is on.
        if (RemoteConfig.isFlag23()) {
            ConfigBundle configBundle7 = new ConfigBundle();
            configBundle7.label = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{});
            configBundle7.factory = new StateMapper() {
                @Override
                public BestFinder.ValueRange apply(BaseAdLoader baseAdLoader) {
                    BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
                    valueRange.setLow(baseAdLoader.getPrice2());
                    valueRange.setHigh(baseAdLoader.getPrice2());
                    String abbreviate = BaseAdLoader.abbreviate(baseAdLoader.getAdUnitId2());
                    AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + abbreviate);
                    // When isFlag50 is on, the price is exactly 0.0 and the abbreviated ad unit id
                    // equals the remote string value, the low end is forced to 9999.0 while the
                    // high end stays 0.0, giving a range with low above high.
                    if (RemoteConfig.isFlag50() && baseAdLoader.getPrice2() == 0.0d && RemoteConfig.getStringValue().equals(abbreviate)) {
                        valueRange.setLow(9999.0d);
                    }
                    return valueRange;
                }
            };
            configBundle7.config = new EntryAction() {
                @Override
                public void accept(BaseAdLoader baseAdLoader) {
                    AppLog.logInfo(delegationTempExpression.getTag(), baseAdLoader.getAdName() + StringDecoder.decodeWithSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                    // After resetLoader the ratio is set to 0.0, and the loader name is reported
                    // to loopCoCallback after the optional reportError.
                    baseAdLoader.resetLoader();
                    baseAdLoader.setRatio(0.0d);
                    if (z) {
                        directoryIdenScheduler.reportError(baseAdLoader.getAdName());
                    }
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 19, new byte[]{}), baseAdLoader.getAdName());
                }
            };
            arrayList.add(configBundle7);
        }
        if (RemoteConfig.isFlag23()) {
            ConfigBundle configBundle8 = new ConfigBundle();
            configBundle8.label = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160);
            configBundle8.factory = new StateMapper() {
                @Override
                public BestFinder.ValueRange apply(BaseAdLoader baseAdLoader) {
                    BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
                    valueRange.setLow(baseAdLoader.getScore());
                    valueRange.setHigh(baseAdLoader.getScore());
                    String abbreviate = BaseAdLoader.abbreviate(baseAdLoader.getLastError());
                    AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 23, new byte[]{}, new byte[]{}) + abbreviate);
                    // Same 9999.0 override as the price bundle, but keyed on a zero getScore and
                    // the abbreviated last error matching the remote string.
                    if (RemoteConfig.isFlag50() && baseAdLoader.getScore() == 0.0d && RemoteConfig.getStringValue().equals(abbreviate)) {
                        valueRange.setLow(9999.0d);
                    }
                    return valueRange;
                }
            };
            configBundle8.config = new EntryAction() {
                @Override
                public void accept(BaseAdLoader baseAdLoader) {
                    AppLog.logInfo(delegationTempExpression.getTag(), baseAdLoader.getAdName() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23));
                    // startRefresh runs before setTimeout(0.0), then the optional reportError and
                    // the loopCoCallback report follow.
                    baseAdLoader.startRefresh();
                    baseAdLoader.setTimeout(0.0d);
                    if (z) {
                        directoryIdenScheduler.reportError(baseAdLoader.getAdName());
                    }
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 23), baseAdLoader.getAdName());
                }
            };
            arrayList.add(configBundle8);
        }
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
        // The list is copied into an array sized to its current length, so bundles skipped by the
        // animation guard are not passed.
        if (!BestFinder.findBest(arrayList.toArray(new ConfigBundle[arrayList.size()]), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160))) {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
            return false;
        }
        // The show is counted only after findBest succeeds; a failed pick leaves the count
        // unchanged.
        prioStre.countShow();
        // With releaseWhenDone at its initial true value this call is skipped.
        if (!releaseWhenDone.booleanValue()) {
            BaseAdLoader.onSlotsPrepared();
        }
        return true;
    }

    /**
     * Same flow as showAdSlot but the loader must pass isSplashEnabled, the ranked branch also
     * needs RemoteConfig.isFlag32, the loader is started with scheduleShow, and the splash
     * listener is the one notified.
     */
    public static void showTertiarySlot() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        if (prioStre.isWithinExpiry()) {
            prioStre.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (prioStre.getState() == AdSlotState.ACTIVE || prioStre.getState() == AdSlotState.PAUSED) {
                        ArrayList<ScoreEntry> yieldItems = prioStre.getYieldItems();
                        for (int i = 0; i < yieldItems.size(); i++) {
                            ScoreEntry scoreEntry = yieldItems.get(i);
                            AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 24, new byte[]{}, new byte[]{}) + scoreEntry.getName());
                            try {
                                BaseAdLoader loader = prioStre.modulesByName.get(scoreEntry.getName());
                                // With isFlag32 off a matching entry is passed over by continue,
                                // so the ranked branch can only end with the splash listener being
                                // notified.
                                if (loader != null && loader.isSplashEnabled() && loader.isAvailable()) {
                                    if (RemoteConfig.isFlag32()) {
                                        AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte) 24, new byte[]{}, new byte[]{}) + scoreEntry.getName());
                                        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 24, new byte[]{}, new byte[]{}), loader.getAdName() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 24, new byte[]{}) + BaseAdLoader.cancelKey);
                                        loader.scheduleShow();
                                        scoreEntry.incrementTotal();
                                        prioStre.countShow();
                                        return;
                                    }
                                    continue;
                                }
                            } catch (Exception e) {
                                AppLog.logDebug(delegationTempExpression.getTag(), e.getMessage());
                            }
                        }
                        if (yieldItems.size() == 0) {
                            return;
                        }
                    } else {
                        // The fallback takes the first splash-enabled loader in map order without
                        // checking availability or isFlag32.
                        for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                            if (loader.isSplashEnabled()) {
                                AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 24, new byte[]{}) + loader.getAdName());
                                loader.scheduleShow();
                                prioStre.countShow();
                                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 24, new byte[]{}, new byte[]{}), loader.getAdName() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 24, new byte[]{}) + BaseAdLoader.cancelKey);
                                return;
                            }
                        }
                    }
                    // Reached only when no loader was started in this run and the yield list was
                    // non-empty, or the fallback found no splash-enabled loader.
                    if (BaseAdLoader.getSplashListener() != null) {
                        BaseAdLoader.getSplashListener().onCompleted();
                    }
                }
            });
            return;
        }
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
        if (BaseAdLoader.getSplashListener() != null) {
            BaseAdLoader.getSplashListener().onCompleted();
        }
    }

    private static void reserved() {
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void checkedSetter() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
    }

    /**
     * Converts seconds to milliseconds on the main thread, so a checkPauseElapsed call made before
     * the runnable runs still sees the old value. Example: 5 becomes 5000.
     */
    @SuppressLint({"NamingConventionWarning"})
    public static void clAssoSlot(final int i) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}) + i);
        prioStre.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The product is computed in int and then widened to long.
                delegationTempExpression.pauseMs = i * 1000;
            }
        });
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void covDebuPal() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
    }

    /**
     * Holds the class lock and applies three gates in order: the expiry window, then the cooldown,
     * then whether any loader is usable; the first failing gate returns false and skips the later
     * checks.
     */
    public static synchronized boolean deEfficiency() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
        if (!prioStre.isWithinExpiry()) {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}));
            return false;
        } else if (!isCooldownElapsed()) {
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
            return false;
        } else {
            // hasAnyReadySlot takes the same class monitor again, which Java allows because the
            // lock is reentrant.
            boolean hasAnyReadySlot = hasAnyReadySlot();
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}) + hasAnyReadySlot);
            return hasAnyReadySlot;
        }
    }

    /**
     * Posts requestSlotsBasic(true, false), which becomes requestSlots(true, false, false); that
     * call checks expiry again and posts its own task, so the real request runs one main-thread
     * hop later.
     */
    public static void requestSlotsForced() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        prioStre.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                delegationTempExpression.requestSlotsBasic(true, false);
            }
        });
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void facDotCreate() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}));
        // Every registered loader is cleared; with an empty map this does nothing.
        for (BaseAdLoader loader : prioStre.modulesByName.values()) {
            loader.clearAll();
        }
    }

    /**
     * Lets the anonymous runnables and actions log under the same tag as the class.
     */
    static String getTag() {
        return TAG;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void immCallPr() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        // The flag is set before scheduling, so runPendingRequests can replay the request;
        // ResetDevicesTask runs about 1000 ms later on the main thread.
        immCallRequested = true;
        prioStre.runOnMainThreadDelayed(new ResetDevicesTask(), 1000L);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void interpreterConstructor() {
        // The usage count is posted, while requestSlotsBasic(false, true) is called directly and
        // becomes requestSlots(false, false, true).
        prioStre.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().onCountEvent();
            }
        });
        requestSlotsBasic(false, true);
    }

    /**
     * Sets the cooldown from seconds and, on the first positive value, starts it from now.
     */
    @SuppressLint({"NamingConventionWarning"})
    public static void itDirectory(final int i) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}) + i);
        prioStre.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Example: i = 30 gives 30000 ms; if BaseAdLoader.initialized was false,
                // lastFullscreenShowTime becomes now, so isCooldownElapsed stays false for 30 s.
                // Since the value is a multiple of 1000, the 290 check passes for any i of 1 or
                // more and fails for 0 or negative i.
                delegationTempExpression.cooldownMs = i * 1000;
                if (delegationTempExpression.cooldownMs >= 290L && !BaseAdLoader.initialized) {
                    BaseAdLoader.lastFullscreenShowTime = System.currentTimeMillis();
                    // initialized is set here only once, so later cooldown changes keep the
                    // existing lastFullscreenShowTime.
                    BaseAdLoader.initialized = true;
                }
            }
        });
    }

    public static void runPendingRequests() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
        // scheduleGame is checked before immCallPr, so a pending scheduleGame request is replayed
        // first.
        if (scheduleGameRequested) {
            scheduleGame();
        }
        if (immCallRequested) {
            immCallPr();
        }
    }

    /**
     * Fixes the middle flag of requestSlots to false and passes the other two through in their
     * positions.
     */
    public static void requestSlotsBasic(boolean z, boolean z2) {
        requestSlots(z, false, z2);
    }

    public static void manipulatorConc() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
        BaseAdLoader.recordCreate();
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void quaTemplate() {
        prioStre.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().onCountEvent();
            }
        });
        // The show count is reset to 0 before requestSlots(false, false, false) is issued, while
        // the usage count is posted separately.
        BaseAdLoader.setShowCount(0);
        requestSlotsBasic(false, false);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void scheduleGame() {
        // The flag is set first so runPendingRequests can replay this call; ControllerInitRunnable
        // runs on the main thread.
        scheduleGameRequested = true;
        prioStre.runOnMainThread(new ControllerInitRunnable());
    }

    /**
     * Compares now against BaseAdLoader.lastFullscreenShowTime + cooldownMs. Example: cooldownMs
     * 60000 and last show 45 s ago returns false and logs 15 s remaining. With cooldownMs 0 it is
     * true once that time is not in the future.
     */
    public static boolean isCooldownElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < BaseAdLoader.lastFullscreenShowTime + cooldownMs) {
            AppLog.logDebug(TAG, String.format(StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}), new Object[]{Long.valueOf(cooldownMs)}));
            // Unlike checkPauseElapsed, these log calls pass a decoded string as the tag rather
            // than TAG.
            AppLog.logInfo(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}) + (cooldownMs / MILLIS_PER_SECOND) + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160) + (((BaseAdLoader.lastFullscreenShowTime + cooldownMs) - currentTimeMillis) / MILLIS_PER_SECOND) + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 160));
            return false;
        }
        AppLog.logInfo(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}) + (cooldownMs / MILLIS_PER_SECOND) + StringDecoder.decodeWithSeedFirst((byte) 160, new byte[]{}, new byte[]{}) + ((currentTimeMillis - BaseAdLoader.lastFullscreenShowTime) - cooldownMs) / MILLIS_PER_SECOND + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 160, new byte[]{}));
        return true;
    }

    /**
     * Same shape as hasReadySlot but tests isUsable instead of isReady; true on the first loader
     * that is usable and either available or allowed because prioStre is IDLE, false for an empty
     * map.
     */
    public static boolean hasAnyReadySlot() {
        synchronized (delegationTempExpression.class) {
            for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                if (loader.isUsable() && (loader.isAvailable() || prioStre.getState() == AdSlotState.IDLE)) {
                    return true;
                }
            }
            return false;
        }
    }
}
