/*
 * Dialog button handler that only dismisses the dialog; the stored owner is never read in onClick.
 */
package melmeLor.commandSupportBuild.resources.ui;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final MessageHelper owner;

    DismissClickListener(final MessageHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
