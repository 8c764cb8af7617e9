package melmeLor.beneFile.iteratorForm;

/**
 * Runs tasks on the engine's thread; the activity that hosts the engine hands one in through
 * SplashOverlay.setListener. Tasks that call into the engine go through it.
 */
public interface RunnableExecutor {
    void post(Runnable r);
}
