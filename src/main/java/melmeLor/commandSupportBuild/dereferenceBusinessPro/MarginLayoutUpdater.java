/*
 * Rebuilds the shared banner layout parameters from a horizontal margin, a vertical margin and a
 * top-or-bottom flag, then reattaches each registered ad loader to the host layout with them. When
 * no host layout is set, run changes none of the shared state.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.widget.RelativeLayout;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

class MarginLayoutUpdater implements Runnable {
    final int leftMargin;
    final int topMargin;
    final boolean alignTop;

    MarginLayoutUpdater(int leftMargin, int topMargin, boolean alignTop) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.alignTop = alignTop;
    }

    @Override
    public void run() {
        AppLog.logDebug(StringDecoder.decodeWithSeedFirst((byte) 89, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 89, new byte[]{}) + this.leftMargin + StringDecoder.decodeWithSeedFirst((byte) 89, new byte[]{}, new byte[]{}) + this.topMargin + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 89) + this.alignTop);
        if (BaseAdLoader.getHostLayout() != null) {
            // -2 is WRAP_CONTENT for width and height, so the banner sizes to its content. A fresh
            // object is built so that rules from an earlier call, such as top versus bottom
            // alignment, do not pile up.
            roBanMous.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            roBanMous.bannersAtTop = this.alignTop;
            // 14: CENTER_HORIZONTAL, 10: ALIGN_PARENT_TOP, 12: ALIGN_PARENT_BOTTOM
            roBanMous.layoutParams.addRule(14);
            if (this.alignTop) {
                roBanMous.layoutParams.addRule(10);
            } else {
                roBanMous.layoutParams.addRule(12);
            }
            roBanMous.layoutParams.leftMargin = this.leftMargin;
            roBanMous.layoutParams.topMargin = this.topMargin;
            // Every loader in the by-name map gets the same params object, so all of them share
            // one alignment and one set of margins.
            for (BaseAdLoader loader : prioStre.modulesByName.values()) {
                loader.attachToLayout(BaseAdLoader.getHostLayout(), roBanMous.layoutParams);
            }
        }
    }
}
