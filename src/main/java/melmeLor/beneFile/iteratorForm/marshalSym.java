/*
 * Static bridge that builds and drives an AlertDialog with an input field on the activity from
 * SplashOverlay.getActivity(). Methods that queue UI work return at once when there is no activity
 * and otherwise use runOnUiThread. Results and indices go back onto SplashOverlay's handler
 * through postResult and checBiIdentifier. Title, message, text and buttons are set on a shared
 * builder, flushSmartImmutability shows it, and the next setup then starts a new builder.
 */
package melmeLor.beneFile.iteratorForm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class marshalSym {
    /**
     * Holds the dialog's input field; debuItemBit casts it to EditText, and patternHand(true)
     * clears it.
     */
    static View inputView = null;
    static int pendingResult = 0;
	/**
	 * Replaced only in createBuilder, and only while canShow is true.
	 */
	static AlertDialog.Builder dialogBuilder;

    public static void checBiIdentifier(int index) {
        SplashOverlay.postToHandler(new MarshalValueSetter(index));
    }

    /**
     * Returns the field's current text, or an empty string when inputView is null.
     */
    public static String debuItemBit() {
        String text = "";
        if (inputView != null) {
            text = ((EditText) inputView).getText().toString();
            AppLog.logError(marshalSym.class.getName(), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 32) + text);
        }
        return text;
    }

    public static void excePort(final String title) {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new TitleSetter(title));
    }
    public static void flushSmartImmutability() {

        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ShowDialogTask());
    }


    static void ensureBuilder() {
        createBuilder();
    }

    public static void initializeDerPop(String title) {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DialogShower(title));
    }
    /**
     * Logs the pair and queues an ArraySpeTask on SplashOverlay's handler. For example, the
     * negative button sends pendingResult with result 2.
     */
    static void postResult(int index, int result) {
        AppLog.logError(marshalSym.class.getName(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 32, new byte[]{}) + String.valueOf(index) + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 32) + String.valueOf(result));
        SplashOverlay.postToHandler(new ArraySpeTask(index, result));
    }
    private static void resetView() {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new InputViewCreator());
    }

	/**
	 * Builds a non-cancelable builder only when canShow is true, then clears canShow. As a result,
	 * every call between two shows shares one builder and keeps adding to it.
	 */
	private static void createBuilder()
    {
        if ( ! canShow ) return;
        AppLog.logError(marshalSym.class.getName(), StringDecoder.decodeWithSeedFirst((byte) 32, new byte[]{}, new byte[]{}));
        dialogBuilder = new AlertDialog.Builder(SplashOverlay.getActivity());
        canShow = false;
        dialogBuilder.setCancelable(false);
	}

    public static void overheadOperation(final String message)
    {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MessageUpdater(message));
    }

    public static void patternHand(boolean isHide)
    {
        // Only true has an effect: inputView is dropped and an InputViewCreator is queued, while
        // false does nothing.
        if ( true == isHide){
            AppLog.logError(marshalSym.class.getName(), StringDecoder.decodeWithSeed(new byte[]{}, (byte) 32, new byte[]{}) + isHide);
            inputView = null;
            resetView();
        }
    }

	public static void radPoly(String text)
    {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }

        // Queued ahead of EditTextSetter on the UI thread, so the field is recreated before its
        // text is set.
        if ( inputView == null )
            resetView();
		activity.runOnUiThread(new EditTextSetter(text));
	}

	public static void rankRadian(String text)
    {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new PositiveButtonSetter(text));
	}

	public static void reTaDynamic(final String message)
    {
        Activity activity = SplashOverlay.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ShowNeutralDialog(message));
	}


    @SuppressLint("NamingConventionWarning")
    static native void desiArraySpe(int index, int result);

	/**
	 * Starts true so the first ensureBuilder call creates a builder; ShowDialogTask sets it back
	 * to true after showing.
	 */
	static boolean canShow = true;
}
