/*
 * Holds an offset, a length, a key and a byte array, and when run passes them with the owner's
 * handle to the owner's subrRanCopy method.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class ByteCopyTask implements Runnable {
    final returnParentheses owner;
    final int offset;
    final int length;
    final String key;
    final byte[] payload;

    ByteCopyTask(returnParentheses parentheses, int offset, int length, String key, byte[] payload) {
        owner = parentheses;
        this.offset = offset;
        this.length = length;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public void run() {
        returnParentheses owner = this.owner;
        // The handle is read at run time, and the payload array is passed as the same reference
        // that was captured.
        owner.subrRanCopy(owner.handle, offset, length, key,
                payload);
    }
}
