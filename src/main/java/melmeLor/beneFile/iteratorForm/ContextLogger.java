/*
 * Logs a fixed message under a fixed tag and returns an empty string; the passed context is not
 * read.
 */
package melmeLor.beneFile.iteratorForm;

import android.content.Context;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class ContextLogger {
    private static final String logTag = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 17, new byte[]{});

    public static String logContextUse(Context context) {
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 17));
        return "";
    }
}
