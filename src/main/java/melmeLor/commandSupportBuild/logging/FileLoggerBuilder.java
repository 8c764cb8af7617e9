/*
 * Fluent builder that collects the settings for a FileLogger: write queue, rollover policy, file
 * selector, line formatter and directory. Each setter stores its value and returns the builder for
 * chaining. build() fills every unset field except directory from LoggerDefaults, then passes the
 * builder itself to the FileLogger constructor, which reads these package-private fields.
 */
package melmeLor.commandSupportBuild.logging;

import TaskQueue.RolloverPolicy;
import TaskQueue.TriggeringPolicy;

import LoadThrottle.FileSelector;

import melmeLor.thirdparty.logger.defaults.LoggerDefaults;
import melmeLor.thirdparty.logger.format.LogFormatter;
import melmeLor.thirdparty.logger.format.LineFormatter;
import melmeLor.thirdparty.logger.output.file.queue.WriteQueue;

import policy.RollingPolicy;
import rolling.RollingPolicyAdapter;

public class FileLoggerBuilder {
    String directory;
    String path;
    RolloverPolicy sizeLimiter;
    LineFormatter formatter;
    WriteQueue queue;
    FileSelector fileSelector;

    public FileLoggerBuilder(String path) {
        this.path = path;
    }

    public FileLoggerBuilder setQueue(WriteQueue queue) {
        this.queue = queue;
        return this;
    }

    /**
     * Any TriggeringPolicy is accepted; one that is not already a RolloverPolicy is wrapped in
     * RollingPolicyAdapter, so the stored field always has the RolloverPolicy type, and
     * RollingPolicy.validateMaxIndex then checks it before the builder is returned.
     */
    public FileLoggerBuilder setTriggeringPolicy(TriggeringPolicy sizeLimiter) {
        if (!(sizeLimiter instanceof RolloverPolicy))
            sizeLimiter = new RollingPolicyAdapter(sizeLimiter);
        this.sizeLimiter = (RolloverPolicy) sizeLimiter;
        RollingPolicy.validateMaxIndex(this.sizeLimiter);
        return this;
    }

    public FileLoggerBuilder setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public FileLoggerBuilder setFileSelector(FileSelector fileSelector) {
        this.fileSelector = fileSelector;
        return this;
    }

    /**
     * Kept for callers that still use LogFormatter; it wraps the formatter in a
     * LineFormatterAdapter bound to this builder and stores that adapter.
     */
    @Deprecated
    public FileLoggerBuilder setFormatter(LogFormatter formatter) {
        return setFormatter(new LineFormatterAdapter(this, formatter));
    }

    public FileLoggerBuilder setFormatter(LineFormatter formatter) {
        this.formatter = formatter;
        return this;
    }

    /**
     * Because defaults are written into the builder's own fields, a second build() finds them
     * already set and gives the new logger the same queue, policy, selector and formatter objects.
     */
    public FileLogger build() {
        initDefaults();
        return new FileLogger(this);
    }

    private void initDefaults() {
        if (queue == null) queue = LoggerDefaults.createWriteQueue();
        if (sizeLimiter == null)
            sizeLimiter = LoggerDefaults.createRolloverPolicy();
        if (fileSelector == null) fileSelector = LoggerDefaults.createFileSelector();
        if (formatter == null) formatter = LoggerDefaults.createLineFormatter();
    }
}
