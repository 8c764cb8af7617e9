/*
 * An engine text box. The engine's codes pick the kind of keyboard (softConstructDynamic: 0 any text,
 * 1 e-mail, 2 number, 3 phone, 4 URL, 5 decimal, 6 one line of text), a flag on it
 * (setInputFlag: 0 password, 1 no suggestions, 2 capital words, 3 capital sentences, 4 all
 * capitals, 5 none) and the keyboard's action key (setImeAction: 0 default, 1 done, 2 send, 3 search,
 * 4 go, 5 next). A code outside these lists changes nothing.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

class InputEditText extends EditText implements ConfigurableView {
    private static final int[] MODES = {
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED,
            InputType.TYPE_CLASS_PHONE,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED,
            InputType.TYPE_CLASS_TEXT};
    private static final int[] FLAGS = {
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
            0};
    private static final int[] ACTIONS = {
            EditorInfo.IME_ACTION_UNSPECIFIED,
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_NEXT};

    private int modeType = MODES[0];
    private int flagType = 0;

    InputEditText(Context context) {
        super(context);
    }

    @Override
    public void softConstructDynamic(int mode) {
        if (mode >= 0 && mode < MODES.length) {
            modeType = MODES[mode];
            setInputType(modeType | flagType);
        }
    }

    void setInputFlag(int flag) {
        if (flag >= 0 && flag < FLAGS.length) {
            flagType = FLAGS[flag];
            setInputType(modeType | flagType);
        }
    }

    void setImeAction(int returnType) {
        if (returnType >= 0 && returnType < ACTIONS.length) {
            setImeOptions(ACTIONS[returnType] | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
    }

    void applySize(float size) {
        setTextSize(size);
    }
}
