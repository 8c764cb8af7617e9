package TaskQueue;

/**
 * A triggering policy that also says how many rolled-over log files are kept.
 */
public interface RolloverPolicy extends TriggeringPolicy {

    int getMaxIndex();
}
