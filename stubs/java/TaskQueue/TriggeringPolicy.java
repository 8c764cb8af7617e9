/*
 * Stand-in for the triggering policy of the file-logging library (renamed packages, not in the tree): a type only.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package TaskQueue;

/**
 * Decides when the file logger starts a new log file.
 */
public interface TriggeringPolicy {
}
