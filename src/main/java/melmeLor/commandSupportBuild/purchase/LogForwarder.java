/*
 * Implements LogHandler by passing tag and content straight to loopCoCallback.onlineFiePrefix,
 * with no filtering or formatting.
 */
package melmeLor.commandSupportBuild.purchase;

import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

import elleNix.bacOverflow.inheritanceLoIncrement.LogHandler;

/**
 * Passes log entries on to loopCoCallback.
 */
public class LogForwarder implements LogHandler {
    @Override
    public void forward(String tag, String content) {
        loopCoCallback.onlineFiePrefix(tag, content);
    }
}
