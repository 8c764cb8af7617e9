/*
 * Runnable that defers a call to SplashOverlay.strSmartHash with the stored string and integer.
 */
package melmeLor.beneFile.iteratorForm;

class HashTask implements Runnable {
    final String value;
    final int code;

    HashTask(String value, int code) {
        this.value = value;
        this.code = code;
    }

    @Override
    public void run() {
        SplashOverlay.strSmartHash(value, code);
    }
}
