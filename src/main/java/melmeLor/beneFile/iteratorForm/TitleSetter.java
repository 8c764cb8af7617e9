/*
 * Sets the given text as the title of the dialog builder shared through marshalSym.
 */
package melmeLor.beneFile.iteratorForm;

class TitleSetter implements Runnable {
    final String title;

    TitleSetter(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        marshalSym.ensureBuilder();
        marshalSym.dialogBuilder.setTitle(title);
    }
}
