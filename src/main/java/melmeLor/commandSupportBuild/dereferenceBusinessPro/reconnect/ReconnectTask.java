package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import java.util.ArrayList;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.AdSlotState;
import sdk.core.ads.AdManager;
import melmeLor.commandSupportBuild.logging.AppLog;
import sdk.analytics.events.EventReporter;

import app.ads.loader.ScoreEntry;
import app.ads.loader.BaseAdLoader;

class ReconnectTask implements Runnable {

    final LaunchController owner;

    ReconnectTask(LaunchController owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        for(BaseAdLoader hw: AdManager.modulesByName.values()){
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}), hw.getLabel2() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}));
            hw.setMaxRetries(0);
            hw.bindActivity(AdManager.currentActivity);
        }
        if(AdManager.drawEnabled) {
            AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}));
        } else{
            if(!LaunchController.checkExpiry()) return;
        }
        EventReporter.report(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
        if(AdManager.getState() == AdSlotState.STATE_IDLE || AdManager.getState() == AdSlotState.STATE_RUNNING){
            AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}));
            ArrayList<ScoreEntry> items = AdManager.getYieldItems();
            for(int i = 0; i < items.size(); i++) {
                ScoreEntry item = items.get(i);
                AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}) + item.getName());

                try {
                    BaseAdLoader hw = AdManager.modulesByName.get(item.getName());
                    if (hw != null && hw.isShowingFor(AdManager.currentActivity) && hw.isAvailable()) {
                        EventReporter.report(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 82), hw.getLabel2());
                        hw.launchAsync(AdManager.currentActivity);
                        item.incrementTotal();
                        AdManager.incrementFailureCount();
                        if(!LaunchController.checkPassed) {
                            BaseAdLoader.recordStop();
                        }
                        return;
                    }
                } catch (Exception ex){
                    AppLog.logDebug(LaunchController.tag, ex.getMessage());
                }
            }
            if(items.size() == 0){
                return;
            } else {
                EventReporter.report(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
            }
        } else{
            for(BaseAdLoader hw: AdManager.modulesByName.values()){
                if(hw.isShowingFor(AdManager.currentActivity)){
                    AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 82) + hw.getLabel2());
                    hw.launchAsync(AdManager.currentActivity);
                    AdManager.incrementFailureCount();
                    EventReporter.report(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 82), hw.getLabel2());
                    if(!LaunchController.checkPassed) {
                        BaseAdLoader.recordStop();
                    }
                    return;
                }
            }
            EventReporter.report(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
        }
        EventReporter.report(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
    }
}
