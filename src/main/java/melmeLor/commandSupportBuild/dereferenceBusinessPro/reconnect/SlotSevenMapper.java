/*
 * Maps a loader to a single-point ValueRange: both low and high are set to the loader's best score
 * for slot 7.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.BestFinder;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.StateMapper;

import app.ads.loader.BaseAdLoader;

/**
 * 槽位7 映射器
 */
class SlotSevenMapper extends StateMapper {

    @Override
    public BestFinder.ValueRange apply(BaseAdLoader controller) {
        BestFinder.ValueRange classZone = new BestFinder.ValueRange();

        // getBestScore is called once per bound, so the two bounds match only if it returns the
        // same value each time.
        classZone.setLow(controller.getBestScore(7));
        classZone.setHigh(controller.getBestScore(7));

        return classZone;
    }
}
