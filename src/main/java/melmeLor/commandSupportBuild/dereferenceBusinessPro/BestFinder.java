package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * Picks, across several ways to show an ad (the bundles), the available module whose mapped value is the
 * highest, and lets that bundle's action show it.
 */
public class BestFinder {

    public static class ValueRange {
        private double low;
        private double high;

        public void setLow(double low) {
            this.low = low;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public double getLow() {
            return low;
        }

        public double getHigh() {
            return high;
        }
    }

    // True when a bundle was applied to a module: only values above 0 count; on equal values the higher
    // raw value wins
    public static boolean findBest(ConfigBundle[] bundles, String label) {
        ConfigBundle bestBundle = null;
        BaseAdLoader bestModule = null;
        ValueRange best = null;
        for (ConfigBundle bundle : bundles) {
            for (BaseAdLoader module : prioStre.modulesByName.values()) {
                if (!module.isAvailable()) {
                    continue;
                }
                ValueRange range;
                try {
                    range = bundle.factory.apply(module);
                } catch (Throwable t) {
                    AppLog.logDebug(label, t.getMessage());
                    continue;
                }
                if (range == null || range.getLow() <= 0.0d) {
                    continue;
                }
                if (best == null || range.getLow() > best.getLow()
                        || range.getLow() == best.getLow() && range.getHigh() > best.getHigh()) {
                    best = range;
                    bestBundle = bundle;
                    bestModule = module;
                }
            }
        }
        if (bestBundle == null) {
            return false;
        }
        AppLog.logInfo(label, bestBundle.label + " " + bestModule.getName() + " " + best.getLow());
        bestBundle.config.accept(bestModule);
        return true;
    }
}
