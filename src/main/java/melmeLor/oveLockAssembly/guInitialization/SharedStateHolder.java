package melmeLor.oveLockAssembly.guInitialization;

/**
 * Holder for the shared UsageTracker instance.
 * Thread safety is guaranteed by the JVM class initialization lock.
 */
class SharedStateHolder {
    static final UsageTracker instance = new UsageTracker();
    private SharedStateHolder() {}
}
