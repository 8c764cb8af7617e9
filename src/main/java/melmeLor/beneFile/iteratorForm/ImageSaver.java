/*
 * Runnable that adds the image file at imagePath to the device's media store, titled with a name
 * from SettingStore.designGuard. It then broadcasts an intent carrying a Uri built from imagePath
 * and posts an event through SplashOverlay.
 */
package melmeLor.beneFile.iteratorForm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class ImageSaver implements Runnable {
    final Activity activity;
    final String imagePath;

    ImageSaver(Activity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            String uuid = SettingStore.designGuard();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, uuid, null);
        } catch (Exception e) {
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 112), e.getMessage());
            SplashOverlay.postEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 112));
            return  ;
        }
        activity.sendBroadcast(new Intent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 112), Uri.parse(StringDecoder.decodeWithSeedFirst((byte) 112, new byte[]{}, new byte[]{}) + imagePath)));
        SplashOverlay.postEvent(StringDecoder.decodeWithSeedFirst((byte) 112, new byte[]{}, new byte[]{}));
    }
}
