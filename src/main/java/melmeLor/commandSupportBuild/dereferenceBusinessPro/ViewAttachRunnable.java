/*
 * Attaches the child to the parent when run, but only if both exist and the child is not already
 * inside another view group, so the call cannot throw.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.view.View;
import android.view.ViewGroup;

class ViewAttachRunnable implements Runnable {
    final ViewGroup parentGroup;
    final View childView;

    ViewAttachRunnable(ViewGroup group, View view) {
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
