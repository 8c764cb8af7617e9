/*
 * Main-thread setup for banners. It marks the gate time unless flag 33 is set, captures the
 * current activity, and installs a listener that routes connect, disconnect and failure events to
 * roBanMous. It creates and adds a full-screen host layout once, then on the first run builds the
 * shared layout params and loads and attaches the banner of each eligible loader.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

import app.ads.loader.BaseAdLoader;
import app.ads.loader.ConnectionListener;

class ViewSetupTask implements Runnable {
  @Override public void run() {
    if (!RemoteConfig.isFlag33()) TimedGate.markTime();
    roBanMous.initDone = true;
    // The cast requires the current activity to be a directiveConc; prioStre shares it with the
    // later steps.
    prioStre.currentActivity = (directiveConc) memberwiseScList.getCurrentActivity();
    BaseAdLoader.setBannerListener(new ConnectionListener() {
      @Override public void onConnected() { roBanMous.postShow(true); }
      @Override public void onDisconnected() { roBanMous.quaTemplate(); }
      @Override public void onFailed() { roBanMous.postHide(true); }
    });
    // A host layout is created only when none exists, and containerAdded keeps it from being added
    // to the content view twice.
    if (BaseAdLoader.getHostLayout() == null) {
      BaseAdLoader.setHostLayout(new RelativeLayout(prioStre.currentActivity));
      if (!roBanMous.containerAdded) {
        roBanMous.containerAdded = true;
        prioStre.currentActivity.addContentView(BaseAdLoader.getHostLayout(),
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
      }
    }
    // Params are built only once, so banners load here only on the first run; later runs reuse the
    // params and skip loading.
    if (roBanMous.layoutParams == null) {
      roBanMous.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      roBanMous.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      roBanMous.layoutParams.addRule(roBanMous.bannersAtTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
      AppLog.logDebug(roBanMous.sourceTag,
          StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 89)
              + roBanMous.bannersAtTop);
      if (roBanMous.bannersAtTop) BaseAdLoader.getHostLayout()
          .setGravity(Gravity.TOP);
      else BaseAdLoader.getHostLayout().setGravity(Gravity.BOTTOM);
      for (BaseAdLoader hw : prioStre.modulesByName.values()) {
        // A loader qualifies if it reports available, and every loader qualifies when the slot is
        // READY.
        if (hw.isAvailable() || prioStre.getState() == AdSlotState.READY) {
          AppLog.logDebug(roBanMous.sourceTag,
              hw.getLabel2() + StringDecoder.decodeWithSeedFirst((byte) 89,
                  new byte[]{},
                  new byte[]{}));
          hw.loadBanner(prioStre.currentActivity);
          // An IllegalStateException from attachView is logged and the loop moves on, so one
          // failing loader does not stop the rest.
          try {
            hw.attachView(BaseAdLoader.getHostLayout(), roBanMous.layoutParams);
          } catch (IllegalStateException e) {
            AppLog.logDebug(roBanMous.sourceTag,
                StringDecoder.decodeWithSeed(new byte[]{},
                    (byte) 89, new byte[]{}));
          }
        }
      }
    }
  }
}
