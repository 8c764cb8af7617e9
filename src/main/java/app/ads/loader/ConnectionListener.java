/*
 * Callbacks for connection lifecycle events: connected, disconnected and failed.
 */
package app.ads.loader;

public interface ConnectionListener {
    void onConnected();
    void onDisconnected();
    void onFailed();
}
