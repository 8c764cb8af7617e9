/*
 * Sets the builder's message, first making sure marshalSym has a builder to set it on.
 */
package melmeLor.beneFile.iteratorForm;

class MessageUpdater implements Runnable {
    final String message;

    MessageUpdater(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        marshalSym.ensureBuilder();
        marshalSym.dialogBuilder.setMessage(message);
    }
}
