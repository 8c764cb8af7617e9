/*
 * Stand-in for the file-logging library's check of a rollover policy.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package policy;

import TaskQueue.RolloverPolicy;

public final class RollingPolicy {

    private RollingPolicy() {
    }

    /** Rejects a rollover policy whose count of kept files is negative. */
    public static void validateMaxIndex(RolloverPolicy policy) {
        if (policy.getMaxIndex() < 0) {
            throw new IllegalArgumentException("max index < 0: " + policy.getMaxIndex());
        }
    }
}
