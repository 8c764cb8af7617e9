/*
 * Process-wide cache of Typeface objects keyed by path; the synchronized method loads each path
 * once and returns the same instance on later calls.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

import codec.StringDecoder;

public class TypefaceCache {

    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public synchronized static Typeface getTypeface(Context context, String assetPath) {
        if (!cache.containsKey(assetPath)) {
            // Paths with the decoded prefix load from the file system, others from the context's
            // assets; if creation throws, nothing is cached.
            Typeface typeface = assetPath.startsWith(StringDecoder.decodeWithSeedFirst((byte) -126, new byte[]{}, new byte[]{})) ? Typeface.createFromFile(assetPath) : Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return cache.get(assetPath);
    }
}
