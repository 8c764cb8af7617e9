/*
 * Runnable that calls finish on its selector, so the call can be posted for later.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

class FinishTask2 implements Runnable {
  final LoaderSelector owner;
  FinishTask2(LoaderSelector selector) { owner = selector; }
  @Override public void run() { owner.finish(); }
}
