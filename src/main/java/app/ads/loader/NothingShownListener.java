package app.ads.loader;

/**
 * Told when a show request has ended without an ad, so that the caller can go on.
 */
public interface NothingShownListener {
    void onCompleted();
}
