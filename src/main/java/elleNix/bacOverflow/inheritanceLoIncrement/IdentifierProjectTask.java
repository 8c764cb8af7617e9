/*
 * Defers a static call to localBestIdentifier.projectImportExce with two captured codes until the
 * task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class IdentifierProjectTask implements Runnable {
    final localBestIdentifier owner;
    private int firstCode;
    private int secondCode;

    public IdentifierProjectTask(localBestIdentifier identifier, int firstCode, int i) {
        owner = identifier;
        this.firstCode = firstCode;
        secondCode = i;
    }

    @Override
    public void run() {
        // The arguments are passed in the same order the constructor took them.
        localBestIdentifier.projectImportExce(firstCode, secondCode);
    }
}
