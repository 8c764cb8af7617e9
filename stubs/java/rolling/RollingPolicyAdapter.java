/*
 * Stand-in for the file-logging library's adapter from a triggering policy to a rollover policy.
 * Only FileLoggerBuilder (melmeLor.commandSupportBuild.logging) uses it.
 */
package rolling;

import TaskQueue.RolloverPolicy;
import TaskQueue.TriggeringPolicy;

/**
 * Lets a plain triggering policy serve where a rollover policy is needed; it keeps no rolled-over files.
 */
public class RollingPolicyAdapter implements RolloverPolicy {

    final TriggeringPolicy policy;

    public RollingPolicyAdapter(TriggeringPolicy policy) {
        this.policy = policy;
    }

    @Override
    public int getMaxIndex() {
        return 0;
    }
}
