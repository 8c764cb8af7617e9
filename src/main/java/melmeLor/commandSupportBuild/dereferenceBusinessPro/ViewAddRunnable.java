/*
 * Adds a view to a parent group when run. It does nothing if either is null or if the view already
 * has a parent, which addView would reject with an exception.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.view.View;
import android.view.ViewGroup;

class ViewAddRunnable implements Runnable {
    final ViewGroup parentGroup;
    final View childView;

    ViewAddRunnable(ViewGroup group, View view) {
        this.parentGroup = group;
        this.childView = view;
    }

    @Override
    public void run() {
        if (this.parentGroup != null && this.childView != null && this.childView.getParent() == null) {
            this.parentGroup.addView(this.childView);
        }
    }
}
