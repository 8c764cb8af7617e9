/*
 * Watches the engine view's hidden text field: when its text becomes different from the text the
 * field was last filled with, the new text goes to the engine thread.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.text.Editable;
import android.text.TextWatcher;

class EngineTextWatcher implements TextWatcher {
    final funBenefitFacility facility;
    private String text = "";

    EngineTextWatcher(funBenefitFacility facility) {
        this.facility = facility;
    }

    void rememberText(String text) {
        this.text = text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String now = s.toString();
        if (!now.equals(text)) {
            text = now;
            facility.activity.queueEvent(new TextInputTask(facility, now));
        }
    }
}
