/*
 * Defers a call to hideSystemBars on the given directiveConc until the task is run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DirectiveRunTask implements Runnable {
    final directiveConc directive;

    DirectiveRunTask(directiveConc conc) {
        directive = conc;
    }

    @Override
    public void run() {
        directive.hideSystemBars();
    }
}
