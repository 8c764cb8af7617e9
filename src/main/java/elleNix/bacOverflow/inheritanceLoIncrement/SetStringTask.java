/*
 * Defers a call to radCheck.fieldDocumentRob with the captured tag and value until the task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class SetStringTask implements Runnable {
    final String tag;
    final int value;

    SetStringTask(String tag, int value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public void run() {
        radCheck.fieldDocumentRob(tag, value);
    }
}
