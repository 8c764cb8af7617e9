package melmeLor.commandSupportBuild.logging;

/**
 * Text checks shared by the overlay, the loading screen and the purchase code.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
