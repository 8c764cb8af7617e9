/*
 * Builds a value range from a loader's best score for type 6: the high end is the score, the low
 * end is the score times scale.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;

/**
 * The score of the module's splash ad (type 6), scaled by the configured factor.
 */
class ScaleFunction extends StateMapper {
    final float scale;

    ScaleFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public BestFinder.ValueRange apply(BaseAdLoader loader) {
        BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
        valueRange.setHigh(loader.getBestScore(6));
        // A negative score skips scaling, so both ends are equal; e.g. score 2.0 with scale 0.5
        // gives low 1.0 and high 2.0, while score -1.0 gives -1.0 for both.
        if (loader.getBestScore(6) < 0.0d) {
            valueRange.setLow(loader.getBestScore(6));
        } else {
            valueRange.setLow(loader.getBestScore(6) * scale);
        }
        return valueRange;
    }
}
