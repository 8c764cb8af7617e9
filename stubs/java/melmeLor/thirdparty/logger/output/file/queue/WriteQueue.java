/*
 * Stand-in for the file-logging library's queue of lines waiting to be written: a type only.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package melmeLor.thirdparty.logger.output.file.queue;

/**
 * Holds the lines that wait to be written to the log file.
 */
public class WriteQueue {
}
