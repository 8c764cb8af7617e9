/*
 * Runnable that tries to show one full-screen item from the loaders held in prioStre for the
 * current activity. Each run first sets every loader's retry limit to zero and binds it to
 * prioStre.currentActivity. Unless drawing is enabled, it then stops when
 * LaunchController.checkExpiry fails. In idle or running state it follows the ranked list from
 * getYieldItems, and in any other state it takes the first loader already showing for the
 * activity. A launch updates the show counters and returns at once.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import java.util.ArrayList;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.dereferenceBusinessPro.AdSlotState;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.prioStre;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;

import app.ads.loader.ScoreEntry;
import app.ads.loader.BaseAdLoader;

class ReconnectTask implements Runnable {

    final LaunchController owner;

    ReconnectTask(LaunchController owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        // This loop runs before any gating, so even a run that stops at the expiry check leaves
        // every loader with zero retries and bound to the current activity.
        for(BaseAdLoader hw: prioStre.modulesByName.values()){
            AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}), hw.getLabel2() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}));
            hw.setMaxRetries(0);
            hw.bindActivity(prioStre.currentActivity);
        }
        if(prioStre.drawEnabled) {
            AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}));
        } else{
            // With drawing disabled, a failed expiry check ends the run before any loader is
            // launched or any onlineFiePrefix call is made.
            if(!LaunchController.checkExpiry()) return;
        }
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
        if(prioStre.getState() == AdSlotState.STATE_IDLE || prioStre.getState() == AdSlotState.STATE_RUNNING){
            AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}));
            ArrayList<ScoreEntry> items = prioStre.getYieldItems();
            // Items are tried in list order, so the first entry whose loader qualifies wins and
            // the rest are never looked at.
            for(int i = 0; i < items.size(); i++) {
                ScoreEntry item = items.get(i);
                AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 82, new byte[]{}) + item.getName());

                try {
                    BaseAdLoader hw = prioStre.modulesByName.get(item.getName());
                    // A name with no registered loader, or a loader that is not showing for this
                    // activity or not available, falls through to the next item.
                    if (hw != null && hw.isShowingFor(prioStre.currentActivity) && hw.isAvailable()) {
                        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 82), hw.getLabel2());
                        hw.launchAsync(prioStre.currentActivity);
                        item.incrementTotal();
                        prioStre.countShow();
                        // recordFullscreenShow is called only while LaunchController.checkPassed
                        // is false.
                        if(!LaunchController.checkPassed) {
                            BaseAdLoader.recordFullscreenShow();
                        }
                        return;
                    }
                } catch (Exception ex){
                    // An exception from one item is logged, and the loop moves on to the next item
                    // instead of ending the run.
                    AppLog.logDebug(LaunchController.tag, ex.getMessage());
                }
            }
            // An empty list returns here and skips the onlineFiePrefix call after the branch.
            if(items.size() == 0){
                return;
            } else {
                loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
            }
        } else{
            // Outside the idle and running states, availability and item counts are not checked,
            // and the first loader showing for the activity is launched.
            for(BaseAdLoader hw: prioStre.modulesByName.values()){
                if(hw.isShowingFor(prioStre.currentActivity)){
                    AppLog.logInfo(LaunchController.tag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 82) + hw.getLabel2());
                    hw.launchAsync(prioStre.currentActivity);
                    prioStre.countShow();
                    loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 82), hw.getLabel2());
                    if(!LaunchController.checkPassed) {
                        BaseAdLoader.recordFullscreenShow();
                    }
                    return;
                }
            }
            loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
        }
        // This line is reached only when no loader was launched and the list, if one was read, was
        // not empty.
        loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) 82, new byte[]{}, new byte[]{}), null);
    }
}
