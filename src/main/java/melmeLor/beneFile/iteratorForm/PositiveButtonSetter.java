/*
 * Labels the builder's positive button; a press goes to ButtonResultListener, which sends code 1
 * for the pending dialog.
 */
package melmeLor.beneFile.iteratorForm;

class PositiveButtonSetter implements Runnable {
    final String text;

    PositiveButtonSetter(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        marshalSym.ensureBuilder();
        marshalSym.dialogBuilder.setPositiveButton(text, new ButtonResultListener());
    }
}
