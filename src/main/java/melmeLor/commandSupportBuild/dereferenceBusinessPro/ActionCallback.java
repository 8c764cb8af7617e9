/*
 * Single-method callback interface; implementers put their work in onAction.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

public interface ActionCallback {
  void onAction();
}
