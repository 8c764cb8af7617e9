/*
 * Defers a call to radCheck.packageHandlerBusiness with the captured package name and code until
 * the task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class PackageHandlerTask implements Runnable {
    final String packageName;
    final int code;

    PackageHandlerTask(String s, int i) {
        packageName = s;
        code = i;
    }

    @Override
    public void run() {
        radCheck.packageHandlerBusiness(packageName, code);
    }
}
