/*
 * Exposes two status constants and one shared static status value, all plain mutable ints.
 */
package melmeLor.beneFile.iteratorForm.download;

public class DownloadStatus {
	public static int STATUS_RUNNING = 1;
	public static int STATUS_COMPLETE = 2;

	public static int status;
}
