/*
 * An engine object known by its native handle. ByteCopyTask and ComponentUpdateTask hand it data and
 * progress values, which go to the engine with the handle.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class returnParentheses {
    long handle;

    native void subrRanCopy(long handle, int offset, int length, String key, byte[] payload);

    native void componentModiFo(long handle, int index, long timeA, long timeB, long timeC);
}
