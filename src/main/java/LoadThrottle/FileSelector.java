package LoadThrottle;

/**
 * Chooses the log file that the file logger writes to.
 */
public class FileSelector {
}
