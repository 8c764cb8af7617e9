/*
 * When run, looks up a ConfigurableView by index in ovExport.editors and calls
 * softConstructDynamic on it with the stored argument; a null entry is skipped.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class IndexedDispatchTask implements Runnable {

  final int index;
  final int argument;

  IndexedDispatchTask(int index, int argument) {
    this.index = index;
    this.argument = argument;
  }

  @Override
  public void run() {
    ConfigurableView view = ovExport.editors.get(index);
    if (view != null) {
      view.softConstructDynamic(argument);
    }
  }
}
