package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;
import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;

/**
 * The score of the module's interstitial (type 2); a module without one whose last error is the configured
 * no-fill code comes first.
 */
class DefaultStateMapper extends StateMapper {
    @Override
    public BestFinder.ValueRange apply(BaseAdLoader loader) {
        BestFinder.ValueRange valueRange = new BestFinder.ValueRange();
        valueRange.setLow(loader.getScoreValue());
        valueRange.setHigh(loader.getScoreValue());
        String error = BaseAdLoader.abbreviate(loader.getCurrentUrl());
        if (RemoteConfig.isFlag50() && loader.getScoreValue() == 0.0d && RemoteConfig.getStringValue().equals(error)) {
            valueRange.setLow(9999.0d);
        }
        return valueRange;
    }
}
