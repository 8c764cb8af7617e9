/*
 * An EditText that works as an on-screen input field: it wraps its platform input connection in an
 * EditTextInputConnection and draws its own underline instead of a background. showInput sets the
 * length limit, text, cursor, IME action and input type, then shows and focuses the field and
 * attaches its listeners. dismissInput hides the container and detaches them, so the listeners are
 * meant to be live only between those two calls.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class InlineInputEditText extends EditText {

  private final String logTag = InlineInputEditText.class.getSimpleName();

  boolean multiLine = false;
  int screenHeight;

  private TextWatcher    textWatcher    = null;
  private Paint          underlinePaint;
  /**
   * Underline color for onDraw, parsed once from a decoded string; Color.parseColor throws
   * IllegalArgumentException if that string is not a color.
   */
  private int            underlineColor = Color.parseColor(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -10));
  private float          strokeWidth    = 2.0f;
  boolean keyboardShown = false;
  private int keyboardTop        = 0;

  /**
   * Created with a null target; onCreateInputConnection supplies the real connection each time the
   * IME asks for one.
   */
  EditTextInputConnection connectionWrapper;
  private directiveConc                                 hostContext;
  protocolDynamic containerHost;

  public InlineInputEditText(directiveConc activityContext, protocolDynamic editorOwner) {
    super(activityContext);
    connectionWrapper = new EditTextInputConnection(this, null, true);
    this.hostContext = activityContext;
    this.containerHost = editorOwner;
    setBackground(null);
    setTextColor(Color.BLACK);

    WindowManager wm = (WindowManager) activityContext.getSystemService(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -10));
    Display display = wm.getDefaultDisplay();
    screenHeight = display.getHeight();

    underlinePaint = new Paint();
    underlinePaint.setStrokeWidth(strokeWidth);
    underlinePaint.setStyle(Paint.Style.FILL);
    underlinePaint.setColor(underlineColor);

    textWatcher = new TextChangeWatcher(this);

    registerLayoutListener();
  }

  /**
   * Removes the same watcher instance that attachListeners adds, so the pair undo each other
   * exactly.
   */
  private void detachListeners() {
    setOnEditorActionListener(null);
    removeTextChangedListener(textWatcher);
  }

  private void attachListeners() {
    // Each call replaces the action listener but adds the watcher again, so calls should alternate
    // with detachListeners.
    setOnEditorActionListener(new EditorActionListener2(this));
    addTextChangedListener(textWatcher);
  }

  /**
   * Reads the container's layout params, which must be RelativeLayout.LayoutParams, and sets the
   * top margin so this view's bottom lands on keyboardTop before applying them to this view; for
   * example, keyboardTop 1200 and height 100 give a margin of 1100.
   */
  final void updateKeyboardTop(int keyboardTop) {
    this.keyboardTop = keyboardTop;
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) containerHost.cre4ama().getLayoutParams();
    layoutParams.topMargin = this.keyboardTop - getHeight();
    setLayoutParams(layoutParams);
    requestLayout();
  }

  private void registerLayoutListener() {
    getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
  }

  /**
   * Notifies the container first, then maps confirmType to an IME action by first match. Each
   * action is combined with IME_FLAG_NO_EXTRACT_UI so that landscape keyboards do not open a
   * full-screen editor. confirmType must not be null.
   */
  private void applyImeOptions(String confirmType) {
    containerHost.jnmtoyfyu();
    String actionName = null;
    if (confirmType.contentEquals(StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{}))) {
      setImeOptions(EditorInfo.IME_ACTION_DONE
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
      actionName = StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{});
    }
    else if (confirmType.contentEquals(StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{}))) {
      setImeOptions(EditorInfo.IME_ACTION_NEXT
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
      actionName = StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{});
    }
    else if (confirmType.contentEquals(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -10, new byte[]{}))) {
      setImeOptions(EditorInfo.IME_ACTION_SEARCH
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
      actionName = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -10, new byte[]{});
    }
    else if (confirmType.contentEquals(StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{}))) {
      setImeOptions(EditorInfo.IME_ACTION_GO
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
      actionName = StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{});
    }
    else if (confirmType.contentEquals(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -10))) {
      setImeOptions(EditorInfo.IME_ACTION_SEND
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
      actionName = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -10);
    }
    else {
      // An unknown type is only logged and keeps the previous IME options; actionName stays null
      // and is still passed on below.
      AppLog.logDebug(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -10) + confirmType);
    }
    containerHost.giwpsjg(actionName);
  }

  /**
   * Only the first, plain-text branch uses multiLineInput; the other types ignore it. An unmatched
   * inputType is logged and the previous input type stays.
   */
  private void applyInputType(String inputType, boolean multiLineInput) {
    if (inputType.contentEquals(StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{}))) {
      if (multiLineInput) {
        setInputType(InputType.TYPE_CLASS_TEXT
                     | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      }
      else {
        setInputType(InputType.TYPE_CLASS_TEXT);
      }
    }
    else if (inputType.contentEquals(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -10, new byte[]{}))) {
      setInputType(InputType.TYPE_CLASS_TEXT
                   | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }
    else if (inputType.contentEquals(StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{}))) {
      setInputType(InputType.TYPE_CLASS_NUMBER
                   | InputType.TYPE_NUMBER_FLAG_DECIMAL
                   | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }
    else if (inputType.contentEquals(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -10))) {
      setInputType(InputType.TYPE_CLASS_PHONE);
    }
    else if (inputType.contentEquals(StringDecoder.decodeWithSeedFirst((byte) -10, new byte[]{}, new byte[]{}))) {
      setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                   | InputType.TYPE_CLASS_TEXT);
    }
    else {
      AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -10, new byte[]{}) + inputType);
    }
  }

  /**
   * Removes the final character and moves the cursor to the end, so "abc" becomes "ab" with the
   * cursor at 2. A single character becomes empty, and empty text is left alone.
   */
  public void deleteLastChar() {
    String currentValue = getText().toString();
    if (currentValue.length() > 0) {
      String newValue;
      if (currentValue.length() > 1) {
        newValue = currentValue.substring(0, this.length() - 1);
      }
      else {
        newValue = "";
      }
      setText(newValue);
      setSelection(newValue.length());
    }
  }

  public void dismissInput() {
    // Hides the container rather than this view, and INVISIBLE keeps its layout space.
    containerHost.cre4ama()
      .setVisibility(View.INVISIBLE);
    detachListeners();
  }

  public void showInput(String text,
                        int limit,
                        boolean multiLineInput,
                        boolean keepOpen,
                        String confirmType,
                        String inputType)
  {
    multiLine = multiLineInput;
    // The length filter also applies to the setText below, so longer text is cut: limit 5 with
    // "abcdefg" stores "abcde".
    InputFilter inputFilter = new InputFilter.LengthFilter(limit);
    setFilters(new InputFilter[]{inputFilter});
    setText(text);
    // This check keeps setSelection within the stored text; in the example above the cursor goes
    // to 5, not 7.
    if (getText().length() >= text.length()) {
      setSelection(text.length());
    }
    else {
      setSelection(getText().length());
    }
    applyImeOptions(confirmType);
    applyInputType(inputType, multiLine);
    setVisibility(View.VISIBLE);
    requestFocus();
    // Listeners are attached last, so the setText above does not reach the watcher when the field
    // was dismissed before.
    attachListeners();
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    // Returns the same wrapper every time, with its target swapped to the newly created platform
    // connection.
    connectionWrapper.setTarget(super.onCreateInputConnection(outAttrs));
    return connectionWrapper;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Draws the underline before the text so the text is painted over it. With height 100 and
    // paddingBottom 20, the base is 90 and the line sits at 88. Spanning scrollX to scrollX plus
    // the width keeps the line under the visible area as the text scrolls.
    int paddingBottom = getPaddingBottom();
    float startX = getScrollX();
    int underlineBaseY = getHeight()
                         - paddingBottom / 2;
    float stopX = getScrollX() + getWidth();
    float underlineY = underlineBaseY - strokeWidth;
    canvas.drawLine(startX, underlineY, stopX, underlineY, underlinePaint);
    super.onDraw(canvas);
  }
}
