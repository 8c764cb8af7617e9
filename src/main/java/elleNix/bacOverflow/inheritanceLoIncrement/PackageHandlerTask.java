/*
 * Defers a call to radCheck.packageHandlerBusiness with the captured tag and event until
 * the task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class PackageHandlerTask implements Runnable {
    final String tag;
    final int event;

    PackageHandlerTask(String s, int i) {
        tag = s;
        event = i;
    }

    @Override
    public void run() {
        radCheck.packageHandlerBusiness(tag, event);
    }
}
