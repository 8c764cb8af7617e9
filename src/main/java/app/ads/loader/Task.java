package app.ads.loader;

/**
 * A piece of work handed to the ad layer to run later.
 */
public interface Task {
    void execute();
}
