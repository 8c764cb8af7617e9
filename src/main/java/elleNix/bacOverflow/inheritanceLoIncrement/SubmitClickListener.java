/*
 * On click, submits the owner's current input text, then dismisses the owner unless its keepOpen
 * flag is set.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final protocolDynamic owner;

    SubmitClickListener(protocolDynamic owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.submitInput(this.owner.inputField.getText().toString());
        if (!this.owner.keepOpen) {
            this.owner.dismiss();
        }
    }
}
