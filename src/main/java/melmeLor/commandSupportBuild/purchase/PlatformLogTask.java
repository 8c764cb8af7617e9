/*
 * Runnable that hands three strings to portTargetInitialization.platformParseDefault and logs
 * before and after the handoff. Each input is normalized first, so the log concatenations and the
 * handoff never receive null.
 */
package melmeLor.commandSupportBuild.purchase;

import android.text.TextUtils;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class PlatformLogTask implements Runnable {
	final String tag;
	final String message;
	final String detail;

	PlatformLogTask(String t, String m, String d) {
		this.tag = t;
		this.message = m;
		this.detail = d;
	}

	@Override
	public void run() {
		// TextUtils.isEmpty treats null and an empty string alike, so both become "".
		String t = TextUtils.isEmpty(tag) ? "" : tag;
		String m = TextUtils.isEmpty(message) ? "" : message;
		String d = TextUtils.isEmpty(detail) ? "" : detail;

		// Logs a start marker, then each of the three normalized values on its own line, then
		// forwards them; the next line logs an end marker once platformParseDefault returns.
		AppLog.logError(portTargetInitialization.getLogTag() , StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -85));		AppLog.logInfo(portTargetInitialization.getLogTag() , StringDecoder.decodeWithSeed(new byte[]{}, (byte) -85, new byte[]{}) + t);		AppLog.logInfo(portTargetInitialization.getLogTag() , StringDecoder.decodeWithSeedFirst((byte) -85, new byte[]{}, new byte[]{}) + m);		AppLog.logInfo(portTargetInitialization.getLogTag() , StringDecoder.decodeWithSeedFirst((byte) -85, new byte[]{}, new byte[]{}) + d);		portTargetInitialization.platformParseDefault(t, m, d);
		AppLog.logError(portTargetInitialization.getLogTag() , StringDecoder.decodeWithSeedFirst((byte) -85, new byte[]{}, new byte[]{}));	}
}
