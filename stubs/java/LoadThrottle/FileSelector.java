/*
 * Stand-in for the file-logging library's log-file chooser: a type only.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package LoadThrottle;

/**
 * Chooses the log file that the file logger writes to.
 */
public class FileSelector {
}
