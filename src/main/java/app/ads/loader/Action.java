/*
 * Single no-argument callback with no result, run through its invoke method.
 */
package app.ads.loader;

public interface Action {
    void invoke();
}
