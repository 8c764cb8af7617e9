/*
 * Maps a loader to a ValueRange whose low and high both equal its best score for slot 2.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.BestFinder;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.StateMapper;

import app.ads.loader.BaseAdLoader;

/**
 * 槽位2 映射器
 */
class SlotTwoMapper extends StateMapper {

    @Override
    public BestFinder.ValueRange apply(BaseAdLoader controller) {
        BestFinder.ValueRange classZone = new BestFinder.ValueRange();

        // The score is read separately for each bound, and slot 2 is the only difference from
        // SlotSevenMapper.
        classZone.setLow(controller.getBestScore(2));
        classZone.setHigh(controller.getBestScore(2));

        return classZone;
    }
}
