/*
 * Runnable that, while the slot is showing or loaded, walks the yield items and hashes each name.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import java.util.ArrayList;

import app.ads.loader.ScoreEntry;

class ItemHashCheckTask implements Runnable {
  @Override public void run() {
    // Any other slot state returns at once without reading the list.
    if (!(prioStre.getState() == AdSlotState.SHOWING || prioStre.getState() == AdSlotState.LOADED)) return;
    ArrayList<ScoreEntry> index = prioStre.getYieldItems();
    // touches each entry's payload; the hash result is discarded
    for (int p = 0; p < index.size(); p++) {
      index.get(p).getName().hashCode();
    }
  }
}
