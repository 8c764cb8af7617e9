/*
 * Holds a file logger's settings as final fields copied from a FileLoggerBuilder: directory, path,
 * rollover policy, line formatter, write queue and file selector.
 */
package melmeLor.commandSupportBuild.logging;

import LoadThrottle.FileSelector;
import TaskQueue.RolloverPolicy;
import melmeLor.thirdparty.logger.format.LineFormatter;
import melmeLor.thirdparty.logger.output.file.queue.WriteQueue;

/**
 * A logger that writes to files in a directory, set up by {@link FileLoggerBuilder}.
 */
public class FileLogger {
    final String directory;
    final String path;
    final RolloverPolicy sizeLimiter;
    final LineFormatter formatter;
    final WriteQueue queue;
    final FileSelector fileSelector;

    /**
     * The constructor is package-private, so only code in this package can create one from a
     * builder; each field is read from the builder once.
     */
    FileLogger(FileLoggerBuilder builder) {
        this.directory = builder.directory;
        this.path = builder.path;
        this.sizeLimiter = builder.sizeLimiter;
        this.formatter = builder.formatter;
        this.queue = builder.queue;
        this.fileSelector = builder.fileSelector;
    }
}
