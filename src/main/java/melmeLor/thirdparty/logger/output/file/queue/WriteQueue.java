package melmeLor.thirdparty.logger.output.file.queue;

/**
 * Holds the lines that wait to be written to the log file.
 */
public class WriteQueue {
}
