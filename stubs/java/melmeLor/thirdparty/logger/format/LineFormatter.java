/*
 * Stand-in for the file-logging library's line formatter: a type only.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package melmeLor.thirdparty.logger.format;

/**
 * Turns a log entry into the line that the file logger writes.
 */
public interface LineFormatter {
}
