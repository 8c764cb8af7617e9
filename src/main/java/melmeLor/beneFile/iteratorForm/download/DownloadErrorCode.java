/*
 * Integer status codes 0 to 3, reported through a download callback's onError.
 */
package melmeLor.beneFile.iteratorForm.download;

public class DownloadErrorCode {
    public static final int ERROR_IO = 0;

    public static final int ERROR_EXCEPTION = 1;

    public static final int ERROR_HTTP_STATUS = 2;

    public static final int ERROR_UNKNOWN = 3;

}
