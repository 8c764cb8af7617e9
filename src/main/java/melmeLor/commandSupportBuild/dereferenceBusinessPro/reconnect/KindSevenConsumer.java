/*
 * Consumer that passes the captured level, flag, message and Activity to PopupManager.displayAd
 * for each loader it is given. It always passes kind 7 and the current RemoteConfig.isFlag42()
 * value.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro.reconnect;

import android.app.Activity;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.NoOpConsumer;

import app.ads.loader.BaseAdLoader;

/**
 * 将参数以类型 7 转发给 PopupManager
 */
class KindSevenConsumer extends NoOpConsumer {
    final int level;
    final boolean flag;
    final String message;
    final Activity activity;

    KindSevenConsumer(int level, boolean flag, String message, Activity activity) {
        this.level = level;
        this.flag = flag;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdLoader controller) {
        // isFlag42 is read again on every accept call, so a config change between calls is picked
        // up.
        PopupManager.displayAd(controller, level, flag, message, activity, 7, RemoteConfig.isFlag42());
    }
}
