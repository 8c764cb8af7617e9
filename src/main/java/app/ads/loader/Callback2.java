/*
 * Another no-argument callback with no result, run through invoke.
 */
package app.ads.loader;

public interface Callback2 {
    void invoke();
}
