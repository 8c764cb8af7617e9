/*
 * Callback interface that receives a loaded Bitmap, possibly null.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.graphics.Bitmap;

interface BitmapCallback {

    void onBitmapLoaded(Bitmap bmp);
}
