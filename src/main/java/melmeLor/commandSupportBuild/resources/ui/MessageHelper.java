/*
 * Shows toasts and an exit confirmation dialog. The overloads without a context take the top
 * activity from ActivityStack and ignore any exception raised while showing; a null top activity
 * is passed on unchanged. showExitDialog wires DismissClickListener to the negative button and
 * ExitClickListener to the positive one, so confirming ends the app through ActivityStack.exitApp.
 */
package melmeLor.commandSupportBuild.resources.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import codec.StringDecoder;

public class MessageHelper {

    /**
     * Uses the most recently registered activity as the toast context.
     */
    public static void showLongToast(final String msg) {
        final ActivityStack stack = ActivityStack.getInstance();
        try {
            showLongToast(stack.getTopActivity(), msg);
        } catch (Exception e) {
            // ignored
        }
    }

    public static void showLongToast(final Context context,
                                     final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Same lookup and exception handling as showLongToast, with the short duration.
     */
    public static void showShortToast(final String msg) {
        final ActivityStack stack = ActivityStack.getInstance();
        try {
            showShortToast(stack.getTopActivity(), msg);
        } catch (Exception e) {
            // ignored
        }
    }

    public static void showShortToast(final Context context,
                                      final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The holder class is initialized on first access, so the instance is created on the first
     * call here.
     */
    public static MessageHelper getInstance() {
        return MessageHelperHolder.instance;
    }

    /** Prevents external instantiation */
    MessageHelper() {
        super();
    }

    /**
     * Shows a confirmation dialog with message for exiting app.
     *
     * @param context
     *            - context to display the dialog.
     */
    public void showExitDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Uses the application's icon and label resource, so the dialog looks the same whichever
        // activity opens it.
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(
                StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 38));
        // Back press and outside touches cannot close the dialog; the user has to pick one of the
        // two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(
                StringDecoder.decodeWithSeedFirst((byte) 38, new byte[] {}, new byte[] {}),
                new DismissClickListener(this));
        builder.setPositiveButton(
                StringDecoder.decodeWithSeed(new byte[] {}, (byte) 38, new byte[] {}),
                new ExitClickListener(this, context));
        // The dialog built here is discarded; Builder.show creates and shows a dialog of its own.
        builder.create();
        builder.show();
    }
}
