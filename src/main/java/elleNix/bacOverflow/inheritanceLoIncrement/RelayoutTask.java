/*
 * Asks the given layout to measure and lay out again and to redraw itself.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class RelayoutTask implements Runnable {
	final RelayoutFrameLayout layout;

	RelayoutTask(RelayoutFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.requestLayout();
		layout.invalidate();
	}
}
