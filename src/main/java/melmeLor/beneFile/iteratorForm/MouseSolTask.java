/*
 * Runnable that carries two strings and hands them to SplashOverlay.mouseSol when it runs.
 */
package melmeLor.beneFile.iteratorForm;

class MouseSolTask implements Runnable {
    final String first;
    final String second;

    MouseSolTask(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        SplashOverlay.mouseSol(first, second);
    }
}
