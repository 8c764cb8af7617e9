package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import androidx.arch.core.util.Function;

import ads.sdk.mediation.controller.BaseAdController;

public class StateMapper implements Function<BaseAdController, BestFinder.ValueRange> {
    @Override
    public BestFinder.ValueRange apply(BaseAdController baseAdController) {
        return new BestFinder.ValueRange();
    }
}
