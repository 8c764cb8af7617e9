/*
 * Runnable that logs, then records one tag-to-state pair in the shared counter map.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import java.util.HashMap;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class CacheEntryStoreTask implements Runnable {
  final String tag; final int newState;
  CacheEntryStoreTask(String type, int handler) { tag = type; newState = handler; }
  @Override public void run() {
    // Both log calls come before the write and do not change what is stored.
    AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte) -71, new byte[]{},
        new byte[]{}),
        StringDecoder.decodeWithSeed(new byte[]{}, (byte) -71, new byte[]{}));
    AppLog.logInfo(methMicroSupp.getLogTag(), StringDecoder.decodeWithSeed(new byte[]{},
        (byte) -71, new byte[]{}) + tag
            + StringDecoder.decodeWithSeedFirst((byte) -71, new byte[]{},
                new byte[]{}) + newState);
    // The map is created on first use; put replaces any earlier value for the same tag, so the
    // last write wins.
    if (prioStre.counterMap == null) prioStre.counterMap = new HashMap<>();
    prioStre.counterMap.put(tag, newState);
  }
}
