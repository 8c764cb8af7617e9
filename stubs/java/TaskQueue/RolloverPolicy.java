/*
 * Stand-in for the file-logging library's rollover policy: how many rolled-over log files are kept.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package TaskQueue;

/**
 * A triggering policy that also says how many rolled-over log files are kept.
 */
public interface RolloverPolicy extends TriggeringPolicy {

    int getMaxIndex();
}
