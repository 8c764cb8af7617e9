package melmeLor.beneFile.iteratorForm.analytics;

/**
 * Loads the analytics providers; each one registers itself with {@link FileManager} when it is first loaded.
 */
public class AnalyticsInitializer {

    public static void initialize() {
        DesignEventProvider.getInstance();
    }
}
