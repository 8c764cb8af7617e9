/*
 * Runnable that, when run, forwards to the static methMicroSupp.onDestroy without passing any
 * arguments.
 */
package melmeLor.commandSupportBuild.purchase;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.methMicroSupp;

/**
 * 微核心销毁任务
 * 调用 methMicroSupp 的销毁方法
 */
class MicroSupportDestroyTask implements Runnable {
    
    final SplashActivity context;
    
    MicroSupportDestroyTask(SplashActivity context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        // This is a static call, so its effect does not depend on which activity built the task.
        methMicroSupp.onDestroy();
    }
}
