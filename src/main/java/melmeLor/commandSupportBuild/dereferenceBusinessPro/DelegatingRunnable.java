/*
 * Wraps a Runnable so that running it only hands the wrapped task to
 * prioStre.runOnUiThreadDefault.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

class DelegatingRunnable implements Runnable {
    final Runnable delegate;

    DelegatingRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public void run() {
        prioStre.runOnUiThreadDefault(this.delegate);
    }
}
