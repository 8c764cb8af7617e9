/*
 * Runnable whose run only delegates to initializeResolve.ensureStarted.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

class ResolveTask implements Runnable {
    @Override
    public void run() {
        initializeResolve.ensureStarted();
    }
}
