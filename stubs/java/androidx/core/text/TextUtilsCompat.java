/*
 * Stand-in for androidx.core's TextUtilsCompat (served only as an AAR): the layout direction of a locale,
 * from the framework's TextUtils.
 */
package androidx.core.text;

import android.text.TextUtils;

import java.util.Locale;

public final class TextUtilsCompat {

    private TextUtilsCompat() {
    }

    public static int getLayoutDirectionFromLocale(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
