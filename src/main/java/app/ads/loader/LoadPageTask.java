/*
 * Decides, for one page number, whether the owning loader needs another load and which path that
 * load takes. It logs, reads the page's AdSlot queue and checks the queue's size against a
 * per-page rule. When more items are wanted, it calls loadNativePage for uncached requests unless
 * the owner forces loading, and otherwise calls loadWithKey with the stored key. Any exception
 * clears the page's flag on the owner and is logged with the page and the request code.
 */
package app.ads.loader;

import java.util.Collection;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class LoadPageTask implements Runnable {
    final BaseAdLoader owner;

    LoadPageTask(BaseAdLoader owner,int pageNumber, boolean cached, int requestCode, String key) {
        this.owner = owner;
        this.pageNumber = pageNumber;
        this.cached = cached;
        this.requestCode = requestCode;
        this.key = key;
    }

    final int pageNumber;
    final boolean cached;
    final int requestCode;
    final String key;

    @Override
    public void run()
    {
        try {
            AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), owner.getLabel2() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -95) + pageNumber);

            // If getQueue or any later step throws, the catch below clears this page's flag
            // instead of letting the exception escape the Runnable.
            final AdSlot slot = owner.getQueue(pageNumber);
            Collection queue = slot.queue;

            AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), owner.getLabel2() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -95) + pageNumber + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -95) + slot.queue.size());

            // Pages 3 to 5 load only when their queue is empty, the others until the item limit is reached.
            switch (pageNumber) {
                case 3:
                case 4:
                case 5:
                    if (queue.isEmpty()) {
                        // The owner's forceLoad overrides cached == false, so the request goes
                        // through loadWithKey with the key.
                        if (!cached && !owner.forceLoad) {
                            owner.loadNativePage(requestCode, pageNumber);
                        } else {
                            owner.loadWithKey(requestCode, pageNumber, key);
                        }
                    }
                    break;
                default:
                    // Example: with a queue size of 2 and itemLimit(pageNumber) returning 3, a
                    // load is started; at size 3 only the log line in the else branch is written.
                    if (queue.size() < BaseAdLoader.itemLimit(pageNumber)) {
                        AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), owner.getLabel2() + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -95, new byte[]{}) + pageNumber);
                        if (!cached && !owner.forceLoad) {
                            owner.loadNativePage(requestCode, pageNumber);
                        } else {
                            owner.loadWithKey(requestCode, pageNumber, key);
                        }
                    } else {
                        AppLog.logInfo(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), owner.getLabel2() + StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}));
                    }
                    break;
            }
        } catch (Exception e) {
            owner.setFlag(pageNumber, false);
            AppLog.logDebug(StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -95, new byte[]{}) + pageNumber + StringDecoder.decodeByteFirst((byte) -95, new byte[]{}, new byte[]{}) + requestCode + "\n" + e.getMessage());
        }
    }
}
