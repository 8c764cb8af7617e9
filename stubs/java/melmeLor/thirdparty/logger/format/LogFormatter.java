/*
 * Stand-in for the file-logging library's older (deprecated) formatter: a type only.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package melmeLor.thirdparty.logger.format;

/**
 * The older form of a log line formatter; the file logger takes it through an adapter.
 */
@Deprecated
public interface LogFormatter {
}
