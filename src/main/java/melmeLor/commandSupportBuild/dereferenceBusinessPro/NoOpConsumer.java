package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import app.ads.loader.BaseAdLoader;

/**
 * An action that does nothing; the bundles' actions extend it.
 */
public class NoOpConsumer implements EntryAction {
    @Override
    public void accept(BaseAdLoader loader) {
    }
}
