/*
 * Refreshes the cached Wi-Fi state, then reposts itself one second later.
 */
package melmeLor.beneFile.iteratorForm.checkPrime;

class NetworkPollTask implements Runnable {
    @Override
    public void run() {
        NetworkStatus.updateConnectionState();
        NetworkStatus.handler.postDelayed(this, 1000L);
    }
}
