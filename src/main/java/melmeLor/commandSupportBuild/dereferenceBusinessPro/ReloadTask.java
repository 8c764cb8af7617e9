package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * 调用 SchedulerEntry.launchController 的 verifyAndStart() 的任务
 */
class ReloadTask implements Runnable {
    // 所属的ScheduledActionRunnable实例
    final ScheduledActionRunnable owner;

    /**
     * 构造函数，初始化所有者实例
     *
     * @param ref 所属的ScheduledActionRunnable实例
     */
    ReloadTask(ScheduledActionRunnable ref) {
        owner = ref;
    }

    /**
     * 任务的执行逻辑
     */
    @Override
    public void run() {
        SchedulerEntry.launchController.verifyAndStart();
    }
}
