/*
 * Dialog button listener that keeps a reference to its DialogOwner.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    DialogClickListener(DialogOwner dialogOwner) {
        owner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
