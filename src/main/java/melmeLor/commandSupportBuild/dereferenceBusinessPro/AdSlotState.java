package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * How the schedulers pick a module. The constants the schedulers test stand for the ranked walk through
 * prioStre.getYieldItems() or for treating every module as available, each file under its own names;
 * NORMAL, the state of the registry, is none of them: the schedulers take the first ready module.
 */
public enum AdSlotState {
    NORMAL,
    ACTIVE,
    IDLE,
    PAUSED,
    ALWAYS_AVAILABLE,
    BYPASS,
    STATE_RUNNING,
    STATE_IDLE,
    SORTED_LIST,
    ORDERED_LIST,
    SHOWING,
    READY,
    LOADING,
    LOADED,
    ORDERED,
    PRIORITIZED,
    PRELOAD_ALL
}
