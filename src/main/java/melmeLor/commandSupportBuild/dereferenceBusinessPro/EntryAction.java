package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;

/**
 * What a bundle does with the module BestFinder picked.
 */
public interface EntryAction {
    void accept(BaseAdLoader loader);
}
