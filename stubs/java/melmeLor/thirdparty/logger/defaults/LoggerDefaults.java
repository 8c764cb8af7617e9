/*
 * Stand-in for the file-logging library's defaults for a file logger's parts.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package melmeLor.thirdparty.logger.defaults;

import LoadThrottle.FileSelector;
import TaskQueue.RolloverPolicy;
import TaskQueue.TriggeringPolicy;
import melmeLor.thirdparty.logger.format.LineFormatter;
import melmeLor.thirdparty.logger.output.file.queue.WriteQueue;
import rolling.RollingPolicyAdapter;

/**
 * The parts a file logger gets when its builder was given none.
 */
public final class LoggerDefaults {

    private LoggerDefaults() {
    }

    public static WriteQueue createWriteQueue() {
        return new WriteQueue();
    }

    public static RolloverPolicy createRolloverPolicy() {
        return new RollingPolicyAdapter(new TriggeringPolicy() {
        });
    }

    public static FileSelector createFileSelector() {
        return new FileSelector();
    }

    public static LineFormatter createLineFormatter() {
        return new LineFormatter() {
        };
    }
}
