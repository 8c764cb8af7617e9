/*
 * Runnable that stops methMicroSupp and then notifies portTargetInitialization through
 * onActivityDestroy, both through static calls.
 */
package melmeLor.commandSupportBuild.purchase;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.methMicroSupp;

/**
 * 微核心重置任务
 * 停止微核心并通知 portTargetInitialization
 */
class MicroSupportResetTask implements Runnable {
    
    final SplashActivity context;
    
    MicroSupportResetTask(SplashActivity context) {
        this.context = context;
    }
    
    @Override
    public void run() {
        methMicroSupp.onStop();
        // Runs after onStop, so the notification comes only once the stop has been issued.
        portTargetInitialization.onActivityDestroy();
    }
}
