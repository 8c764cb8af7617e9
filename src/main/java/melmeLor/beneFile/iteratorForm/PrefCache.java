package melmeLor.beneFile.iteratorForm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id made once for this installation and kept in the app's preferences.
 */
public class PrefCache {
    private static final String PREFS = "PrefCache";
    private static final String KEY_ID = "id";

    // The kept id; made and kept on the first call. Never null.
    public static String fetchValue(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    // The kept id, "" while none has been made.
    public static String loadValue(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
