/*
 * Maps any BaseAdLoader to a new default BestFinder.ValueRange; the loader passed in is not read.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import androidx.arch.core.util.Function;

import app.ads.loader.BaseAdLoader;

public class StateMapper implements Function<BaseAdLoader, BestFinder.ValueRange> {
    @Override
    public BestFinder.ValueRange apply(BaseAdLoader baseAdController) {
        return new BestFinder.ValueRange();
    }
}
