/*
 * A FrameLayout that, while its relayoutPending flag is on, schedules a new layout pass about 41
 * ms after each one finishes.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RelayoutFrameLayout extends FrameLayout {
	/**
	 * While this is true, the layout keeps scheduling itself: each delayed RelayoutTask causes a
	 * layout pass, which schedules the next one.
	 */
	private boolean relayoutPending = false;
	public RelayoutFrameLayout(Context context) {
		super(context);
	}

	public void setRelayoutPending(boolean bool){
		this.relayoutPending = bool;

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if(this.relayoutPending){
			// The Handler is bound to the looper of the thread running onLayout, so the delayed
			// relayout runs on the UI thread.
			new Handler().postDelayed(new RelayoutTask(this), 41);
		}
	}

	public RelayoutFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
