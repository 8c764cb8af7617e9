/*
 * Keeps an id, a message and a state from its creator and passes them unchanged to
 * SplashOverlay.deviceGuiCompiler when run.
 */
package melmeLor.beneFile.iteratorForm;

class DeviceGuiTask implements Runnable {
    final String id;
    final String msg;
    final int state;

    DeviceGuiTask(String id, String msg, int state) {
        this.id = id;
        this.msg = msg;
        this.state = state;
    }

    @Override
    public void run() {
        SplashOverlay.deviceGuiCompiler(id, msg, state);
    }
}
