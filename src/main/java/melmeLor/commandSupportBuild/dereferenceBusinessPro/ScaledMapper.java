/*
 * Builds a value range from a loader's best score for type 7: the high end is the score, the low
 * end is the score times ratio.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;

/**
 * The score of the module's rewarded ad (type 7), scaled by the configured ratio.
 */
class ScaledMapper extends StateMapper {
    final float ratio;

    ScaledMapper(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public BestFinder.ValueRange apply(BaseAdLoader loader) {
        BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
        valueRange.setHigh(loader.getBestScore(7));
        // A negative score skips scaling, so both ends are equal; e.g. score 4.0 with ratio 0.25
        // gives low 1.0 and high 4.0, while score -2.0 gives -2.0 for both.
        if (loader.getBestScore(7) < 0.0d) {
            valueRange.setLow(loader.getBestScore(7));
        } else {
            valueRange.setLow(loader.getBestScore(7) * ratio);
        }
        return valueRange;
    }
}
