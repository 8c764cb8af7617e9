/*
 * Static entry points that post tasks to the main thread and keep a count in preferences guarded
 * by a digest. storeAndRecord writes a digest of the count and the count itself, then posts an
 * event when granted is positive. processCount does the same only after the stored digest matches
 * the previous count, and then reports how much the count grew.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.annotation.SuppressLint;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

public class initializeResolve extends BaseResolver {
  /**
   * TIMEOUT_MS is the delay in milliseconds before immCallPr runs ResolveTask.
   */
  private static String className = initializeResolve.class.getName(); private static final int TIMEOUT_MS = 5000; private static boolean initialized;
  static void ensureStarted() { ensureReady(); }

  private static void ensureReady() { }
  private static void clearState() { }

  @SuppressLint("NamingConventionWarning") public static void ifDeSemantics() { prioStre.runOnMainThread(new ItemHashCheckTask()); }
  @SuppressLint("NamingConventionWarning") public static void covDebuPal() { }
  @SuppressLint("NamingConventionWarning") public static void immCallPr() { prioStre.runOnMainThreadDelayed(new ResolveTask(), TIMEOUT_MS); }
  @SuppressLint("NamingConventionWarning") public static void scheduleGame() { AppLog.logError(className, StringDecoder.decodeWithSeedFirst((byte) -114, new byte[]{},
      new byte[]{})); prioStre.runOnMainThread(new NoOpRunnable()); }
  @SuppressLint("NamingConventionWarning") public static boolean fileImmutablePr() { return false; }
  
  @SuppressLint("NamingConventionWarning") public static void facDotCreate() { }
  @SuppressLint("NamingConventionWarning") public static void checkedSetter() { }

  /**
   * The digest covers the count placed between two decoded strings, so the stored digest changes
   * with every count.
   */
  public static void storeAndRecord(int granted, int codeSource, String prefs, String source, String configKey) {
    memberwiseScList.createNestedBackward(prefs, setterLo.digestHex(StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{}) + codeSource
        + StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{})));
    memberwiseScList.hardBuilConstructor(source, codeSource);
    // No event is posted when granted is zero or negative.
    if (granted > 0) SplashOverlay.postEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{}), configKey, granted);
  }

  public static void processCount(int granted, int cur, int onDenied, String prefs, String source, String configKey) {
    try {
      // A previous count of 0 skips the digest check and takes the storeAndRecord path.
      if (onDenied == 0) { storeAndRecord(granted, cur, prefs, source, configKey); }
      else {
        // proceeds only when the stored hash matches the previous count
        String storedHash = memberwiseScList.fuMember(prefs, "");
        String recomputed = setterLo.digestHex(StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{}) + onDenied
            + StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{}));
        if (storedHash.equals(recomputed)) {
          // A count lower than the previous one is ignored; an equal count rewrites the same
          // values and posts an increment of 0.
          if (cur >= onDenied) {
            memberwiseScList.hardBuilConstructor(source, cur);
            memberwiseScList.createNestedBackward(prefs, setterLo.digestHex(StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{}) + cur
                + StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{})));
            // The increment is the difference: previous 5 and current 8 give 3, which is sent both
            // as a string and as an int event.
            int increment = cur - onDenied; String evt = StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{});
            loopCoCallback.onlineFiePrefix(evt, String.valueOf(increment)); SplashOverlay.postEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte)-114, new byte[]{}), configKey, increment);
          }
        }
      }
    } catch (Exception e) { AppLog.logDebug(className, e.getMessage()); }
  }
}
