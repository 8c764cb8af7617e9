/*
 * Static time gate: markTime records the current time, isExpired tells whether the configured
 * period has passed since then, and remainingMillis gives the time left.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

public class TimedGate {
  private static String tag = StringDecoder.decodeWithSeedFirst((byte) 3, new byte[]{},
      new byte[]{});
  /**
   * Starts at 0, so before any markTime the elapsed time is the full clock value and isExpired is
   * true for any realistic period.
   */
  protected static long lastTimeMillis = 0;
  public static boolean enabledFlag = false;
  public static boolean running = false;

  public static void markTime() {
    AppLog.logInfo(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 3,
        new byte[]{}));
    lastTimeMillis = System.currentTimeMillis();
  }

  public static boolean isExpired() {
    AppLog.logInfo(tag, StringDecoder.decodeWithSeedFirst((byte) 3,
        new byte[]{},
        new byte[]{}));
    if (RemoteConfig.isFlag46()) {
      // The ratio is in seconds: 2.5 gives 2500 ms, and the cast to long drops any fraction of a
      // millisecond.
      long periodMillis = (long) (RemoteConfig.getRatio16() * 1000.0F);
      AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) 3,
          new byte[]{},
          new byte[]{}) + (System.currentTimeMillis() - lastTimeMillis));
      return System.currentTimeMillis() - lastTimeMillis > periodMillis;
    } else {
      // With the flag off the gate is always open.
      return true;
    }
  }

  protected static long remainingMillis() {
    long periodMillis = (long) (RemoteConfig.getRatio16() * 1000.0F);
    // Goes negative once the period has passed: mark at 10000, period 3000, now 14000 gives -1000.
    return lastTimeMillis + periodMillis - System.currentTimeMillis();
  }
}
