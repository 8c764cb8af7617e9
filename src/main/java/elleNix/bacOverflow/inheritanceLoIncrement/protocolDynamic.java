/*
 * The keyboard input dialog that the engine opens (showInput) and closes (hideInput): a bar with a text
 * field (InlineInputEditText) and a confirm button. Each change of the text, and the text when the user
 * confirms, reaches the engine through qualifiedOptiProcedure; confirming closes the dialog unless the
 * engine asked to keep it open.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import melmeLor.commandSupportBuild.logging.AppLog;

public class protocolDynamic extends Dialog {
    private static final String TAG = protocolDynamic.class.getSimpleName();

    static protocolDynamic current;

    final directiveConc activity;
    final String text;
    final int maxLength;
    final boolean multiLine;
    final boolean keepOpen;
    final String confirmType;
    final String inputType;
    EditText inputField;
    EditTextInputConnection connectionWrapper;
    // The label of the confirm button, the name of the keyboard action (see giwpsjg).
    String actionArgument;
    private RelativeLayout inputBar;
    private Button confirmButton;

    protocolDynamic(directiveConc activity, String text, int maxLength, boolean multiLine, boolean keepOpen,
                    String confirmType, String inputType) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.text = text;
        this.maxLength = maxLength;
        this.multiLine = multiLine;
        this.keepOpen = keepOpen;
        this.confirmType = confirmType;
        this.inputType = inputType;
    }

    // Engine entry point: opens the dialog on the main thread.
    public static void showInput(String text, int maxLength, boolean multiLine, boolean keepOpen,
                                 String confirmType, String inputType) {
        memberwiseScList.runOnMainThread(new ProtocolShowTask(text, maxLength, multiLine, keepOpen, confirmType, inputType));
    }

    // Engine entry point.
    public static void hideInput() {
        protocolDynamic dialog = current;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(getContext());
        inputBar = new RelativeLayout(getContext());
        root.addView(inputBar, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        confirmButton = new Button(getContext());
        confirmButton.setId(View.generateViewId());
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        inputBar.addView(confirmButton, buttonParams);
        setContentView(root);
        try {
            InlineInputEditText field = new InlineInputEditText(activity, this);
            RelativeLayout.LayoutParams fieldParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            fieldParams.addRule(RelativeLayout.LEFT_OF, confirmButton.getId());
            inputBar.addView(field, fieldParams);
            inputField = field;
            connectionWrapper = field.connectionWrapper;
            confirmButton.setOnClickListener(new SubmitClickListener(this));
            field.showInput(text, maxLength, multiLine, keepOpen, confirmType, inputType);
        } catch (Throwable t) {
            AppLog.logDebug(TAG, t.toString());
        }
    }

    // The text reaches the engine on the engine thread.
    void submitInput(String text) {
        memberwiseScList.post(new ProtocolQualifyTask(this, text));
    }

    // The bar with the field and the button.
    View cre4ama() {
        return inputBar;
    }

    // Shows the bar again (dismissInput hides it).
    void jnmtoyfyu() {
        inputBar.setVisibility(View.VISIBLE);
    }

    // Labels the confirm button with the keyboard action's name; an unknown action keeps the label.
    void giwpsjg(String actionName) {
        if (actionName != null) {
            actionArgument = actionName;
            confirmButton.setText(actionName);
        }
    }

    @Override
    public void dismiss() {
        if (current == this) {
            current = null;
        }
        super.dismiss();
    }

    static native void qualifiedOptiProcedure(String text);
}
