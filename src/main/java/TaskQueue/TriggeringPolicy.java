package TaskQueue;

/**
 * Decides when the file logger starts a new log file.
 */
public interface TriggeringPolicy {
}
