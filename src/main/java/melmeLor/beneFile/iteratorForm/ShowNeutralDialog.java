/*
 * Adds a neutral button labelled with the given text to marshalSym's shared dialog builder,
 * answered by a new ButtonResultListener.
 */
package melmeLor.beneFile.iteratorForm;

class ShowNeutralDialog implements Runnable {
    final String text;

    ShowNeutralDialog(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        marshalSym.ensureBuilder();
        marshalSym.dialogBuilder.setNeutralButton(text, new ButtonResultListener());
    }
}
