/*
 * Sends one simple event through EventReporter the first time any instance runs. It uses the
 * static reportSent flag on BaseAdLoader, which all loaders share, so later runs send nothing.
 */
package app.ads.loader;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;

class ReportOnceTask implements Runnable {
	final BaseAdLoader owner;

	ReportOnceTask(BaseAdLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!BaseAdLoader.reportSent) {
			BaseAdLoader.reportSent = true;
			EventReporter.getInstance().sendOrCacheSimpleEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}), "");
		}
	}
}
