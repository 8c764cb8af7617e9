/*
 * Builds a value range from a loader's best score for type 11, with no scaling, so its low and
 * high ends are always equal.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;

/**
 * The score of the module's overlay native (type 11).
 */
class ValueRangeExtractor extends StateMapper {
    @Override
    public BestFinder.ValueRange apply(BaseAdLoader loader) {
        BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
        valueRange.setLow(loader.getBestScore(11));
        valueRange.setHigh(loader.getBestScore(11));
        return valueRange;
    }
}
