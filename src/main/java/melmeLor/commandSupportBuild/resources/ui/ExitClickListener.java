/*
 * Dialog button handler for the exit dialog: it dismisses the dialog, then runs
 * ActivityStack.exitApp with the context passed at construction, which finishes all activities and
 * ends the process.
 */
package melmeLor.commandSupportBuild.resources.ui;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

    final MessageHelper owner;
    final Context context;

    ExitClickListener(final MessageHelper owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        ActivityStack.getInstance().exitApp(context);
    }
}
