/*
 * Holds the single MessageDispatcher, built when this class is first initialized.
 */
package melmeLor.beneFile.iteratorForm.onlineFiePrefix;

class MessageDispatcherHolder {
	  static final MessageDispatcher INSTANCE = new MessageDispatcher();

	  private MessageDispatcherHolder() {
	  }
}
