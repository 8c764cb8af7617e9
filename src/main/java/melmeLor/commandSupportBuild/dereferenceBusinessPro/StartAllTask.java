/*
 * When run, walks every loader registered in prioStre.modulesByName and calls scheduleStart on
 * each, in the map's iteration order.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import java.util.Iterator;

import app.ads.loader.BaseAdLoader;

class StartAllTask implements Runnable {
    @Override
    public void run() {
        Iterator<BaseAdLoader> loaders = prioStre.modulesByName.values().iterator();

        while (loaders.hasNext()) {
            BaseAdLoader ad = loaders.next();
            ad.scheduleStart();
        }

    }
}
