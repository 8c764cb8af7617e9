/*
 * Reads typed configuration values by key, looking first in the JSON object supplied by
 * registerBiContainer.getConfigJson() and, when that yields empty text, in
 * setterLo.compositionEquivalentCont, using its Context overload when a Context is given. The
 * boolean, int and float readers all go through getStringFromSource and then parse the text. They
 * keep the caller's default when the text is empty or cannot be parsed. A separate static
 * ConcurrentHashMap holds values stored by putCached; the getCached methods read it and fall back
 * to setterLo or to a supplied value, never to the JSON. Most no-argument accessors just pair a
 * key from StringDecoder with a fixed default and call getBooleanOr, getIntOr or getFloatOr.
 */
package melmeLor.beneFile.iteratorForm.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;

import org.json.JSONObject;

import melmeLor.beneFile.iteratorForm.butMetaBitwise.registerBiContainer;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 远端配置
 */
public class RemoteConfig {

    /**
     * Tag passed to every AppLog call in this class.
     */
    private static final String logTag = StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{});

    /**
     * 缓存的键值对
     */
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Returns false when neither source has text for the key, and for any text other than a
     * case-insensitive "true", because getBooleanOr relies on Boolean.parseBoolean.
     */
    public static boolean isFlag01() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    /**
     * Falls back to 140 when neither source has text for the key or the text is not a float, such
     * as "1,5" written with a comma.
     */
    public static float getRatio01() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 140f);
    }

    public static boolean isFlag02() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag03() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /**
     * 获取缓存中的值，没有则取默认值
     */
    public static String getCachedOrDefault(String key, String fallback) {
        // ConcurrentHashMap cannot hold null values, so null here means putCached was never called
        // for this key; a null key throws NullPointerException from get, and a stored empty string
        // skips setterLo but still ends in fallback below.
        String temp = cache.get(key);
        if (temp == null) {
            // 缓存中没有，去取默认值
            temp = setterLo.compositionEquivalentCont(key);
        }
        // Both null and empty text map to fallback, so a cached "" with fallback "x" returns "x",
        // while a cached "0" returns "0".
        return !TextUtils.isEmpty(temp) ? temp : fallback;
    }

    public static boolean isFlag04() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag05() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag06() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag07() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /**
     * Returns 3 when the key is unset, empty or not a whole number; "3.5" is rejected by
     * Integer.parseInt and also gives 3.
     */
    public static int getCount01() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 3);
    }

    /**
     * 获得配置中的浮点类型,如果获取失败,返回默认值,会打印异常日志
     *
     * @param key          配置中的key值
     * @param defaultValue 默认浮点值
     * @return 浮点类型的值
     */
    public static float getFloatWithContext(String key, float defaultValue, Context context) {
        // The empty default used on both branches means a key absent from the JSON, or present
        // with an empty value, always goes on to the setterLo lookup.
        String value;
        // A null Context selects setterLo's context-free lookup; a non-null one goes through
        // getStringWithContext so setterLo receives it.
        if (context == null) {
            value = getStringFromSource(key, null, "");
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            // Only non-empty text is parsed, so empty text keeps defaultValue without logging;
            // "0.75" gives 0.75f, while "abc" throws, is logged at debug level with the key and
            // still returns defaultValue.
            if (!TextUtils.isEmpty(value)) {
                defaultValue = Float.parseFloat(value);
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + key + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128) + e.getMessage());
        }
        return defaultValue;
    }

    public static int getCount02() {
        return getIntOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 70);
    }

    public static int getCount03() {
        return getIntOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 2);
    }

    public static boolean isFlag08() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static float getRatio02() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 30f);
    }

    public static float getRatio03() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1f);
    }

    public static boolean isFlag09() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    /**
     * Uses an empty default, so an absent or empty JSON value always falls through to setterLo,
     * which receives the context when it is non-null.
     */
    public static String getStringWithContext(String key, Context context) {
        return getStringFromSource(key, context, "");
    }

    public static int getCount04() {
        return getIntOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1);
    }

    public static boolean isFlag10() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static float getRatio04() {
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 2f);
    }

    /**
     * Passes the caller's Context, so when the JSON has no text the lookup uses setterLo's Context
     * overload; a null Context behaves exactly like getBooleanOr.
     */
    public static boolean isEnabledWithContext(Context context) {
        return getBooleanWithContext(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false, context);
    }

    /**
     * getIntOr yields seconds, and the 1000L literal makes the product long, so large configured
     * values do not overflow int; "5" gives 5000, and a missing or unparsable value gives 1 × 1000
     * = 1000.
     */
    public static long getTimeoutMillis() {
        long delay = getIntOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1) * 1000L;
        AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + delay);
        return delay;
    }

    public static boolean isFlag11() {
        // Unlike most flags this defaults to true, so an unset key turns it on, but any present
        // text other than "true", for example "1", turns it off.
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), true);
    }

    public static int getCount05() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 2);
    }


    /**
     * 获得配置中的String类型,如果获取失败,返回默认值
     *
     * @param key          配置中的key值
     * @param defaultValue 默认String值
     * @return String类型的值
     */
    public static String getStringOr(String key, String defaultValue) {
        // The default is handed to getJsonString, so when the key is absent a non-empty
        // defaultValue is returned at once and setterLo is not asked; only empty text from the
        // JSON reaches setterLo, whose result is returned even if it is empty.
        return getStringFromSource(key, null, defaultValue);
    }

    public static int getCount06() {
        return getIntOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 20);
    }

    public static boolean isFlag12() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag13() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), true);
    }

    public static boolean isFlag14() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), true);
    }

    public static boolean isFlag15() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag16() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag17() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag18() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static float getRatio05() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), .5f);
    }

    public static boolean isFlag19() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), true);
    }

    public static int getCount07() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 1);
    }

    /**
     * Same path as getStringWithContext(key, null): JSON first, then the context-free setterLo
     * lookup when the JSON gives empty text.
     */
    public static String getStringNoDefault(String key) {
        return getStringFromSource(key, null, "");
    }

    public static float getRatio06() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 300f);
    }

    /**
     * Unlike getCachedOrDefault, this returns whatever setterLo gives for an uncached key,
     * including empty text. It also returns a cached empty string as is.
     */
    public static String getCachedValue(String key) {
        String temp = cache.get(key);
        return temp == null ? setterLo.compositionEquivalentCont(key) : temp;
    }

    public static boolean isFlag20() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static double getRatio07() {
        // The text is parsed as a float and widened to double, so the result carries float
        // precision; "0.1" comes back as about 0.10000000149011612 rather than 0.1.
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 2.5f);
    }

    public static boolean isFlag21() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag22() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    /**
     * 判断配置值是否与指定值不同
     */
    public static boolean isOverridden() {
        // Tries the JSON first with an empty default, so an absent or empty value falls back to
        // setterLo for the same key before the comparison.
        String pbValue = getJsonString(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), "");

        if (TextUtils.isEmpty(pbValue)) {
            pbValue = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}));
        }

        // The StringDecoder constant is the receiver of equals, so a null lookup result does not
        // throw; it counts as different, and the method returns true.
        return !StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}).equals(pbValue);
    }

    public static float getRatio08() {
        // With no usable configured text this returns the negative -0.5f rather than zero.
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), -.5f);
    }

    public static boolean isFlag23() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static float getRatio09() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 1.1f);
    }

    /**
     * Reads only the cache with no fallback, so it returns null for any key never passed to
     * putCached; the value is logged at error level before it is returned.
     */
    public static String logAndGetCached(String key) {
        AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + key + StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }

    public static int getCount08() {
        return getIntOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 1);
    }

    public static String getCachedOrFallback(String key, String fallback) {
        AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + key + StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}) + cache.get(key) + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + fallback);
        // Only null triggers fallback here, so a cached "" comes back as "" (getCachedOrDefault
        // would map it to fallback), and setterLo is never consulted.
        return cache.get(key) != null ? cache.get(key) : fallback;
    }

    public static float getRatio10() {
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), .4f);
    }

    public static boolean isFlag24() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /***
     * 获取boolean值，失败 返回默认boolean值，会打印异常日志
     * @param key          配置中的key值
     * @param defaultValue 默认boolean值
     */
    public static boolean getBooleanWithContext(String key, boolean defaultValue, Context context) {
        // Boolean.parseBoolean does not throw; it yields true only for "true" in any letter case.
        // A non-empty value like "yes" or "1" therefore returns false even when defaultValue is
        // true, while empty text keeps defaultValue.
        String value;
        if (context == null) {
            value = getStringFromSource(key, null, "");
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                defaultValue = Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
            AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + key + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128) + e.getMessage());
        }
        return defaultValue;
    }

    public static float getRatio11() {
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 1f);
    }

    public static int getCount09() {
        return getIntOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{},
                new byte[]{}), 50);
    }

    public static boolean isFlag25() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    public static float getRatio12() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), .9f);
    }

    public static boolean isFlag26() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static int getCount10() {
        return getIntOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 230);
    }

    public static boolean isFlag27() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /**
     * 封装远端配置中的存值函数
     */
    public static void putCached(String key, String value) {
        // Replaces any earlier value for the same key; ConcurrentHashMap rejects null, so a null
        // key or value throws NullPointerException instead of clearing the entry.
        cache.put(key, value);
    }

    public static boolean isFlag28() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), true);
    }

    /**
     * Integer.parseInt accepts only an optional sign and decimal digits within int range. "2.0", "
     * 3" or "3000000000" throw, get logged and leave defaultValue, while "-4" parses to -4.
     */
    public static int getIntWithContext(String key, int defaultValue, Context context) {
        String value;
        if (context == null) {
            value = getStringFromSource(key, null, "");
        } else {
            value = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                defaultValue = Integer.parseInt(value);
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
            AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + key + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128) + e.getMessage());
        }
        return defaultValue;
    }

    public static int getCount11() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 2);
    }

    public static boolean isFlag29() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag30() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /***
     * 获取int值，失败 返回默认int值，会打印异常日志
     * @param key          配置中的key值
     * @param defaultValue 默认int值
     */
    public static int getIntOr(String key, int defaultValue) {
        // Passes a null Context, so any local fallback uses setterLo's context-free lookup;
        // parsing follows getIntWithContext.
        return getIntWithContext(key, defaultValue, null);
    }

    public static int getCount12() {
        return getIntOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1);
    }

    public static boolean isFlag31() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static int getCount13() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 10);
    }

    public static boolean isFlag32() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag33() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static float getRatio13() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1.1f);
    }

    public static boolean isFlag34() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    /**
     * The JSON value, with a StringDecoder default, is parsed first and kept when positive. "4"
     * returns 4 without asking setterLo, while "0" with a setterLo value of "7" returns 7.
     */
    public static int getIntWithFallback() {
        int defaultPhase = 0;
        try {
            String value = getJsonString(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}),
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}));
            // If this first parse throws, defaultPhase is still 0 and that is returned; setterLo
            // is not consulted in that case.
            defaultPhase = Integer.parseInt(value);

            // A non-positive first value is replaced only by a non-empty setterLo value. If that
            // second parse throws, the first value survives, so "-1" from the JSON with "x" from
            // setterLo returns -1.
            if (defaultPhase <= 0) {
                value = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}));
                if (!TextUtils.isEmpty(value)) {
                    defaultPhase = Integer.parseInt(value);
                }
            }
        } catch (NumberFormatException ignored) {
            // Only NumberFormatException is caught here; any other exception thrown inside the try
            // reaches the caller.
            AppLog.logDebug(logTag, StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) -128));
        }
        return defaultPhase;
    }

    public static boolean isFlag35() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static float getRatio14() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1f);
    }

    public static boolean isFlag36() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    /**
     * The JSON value comes first, and setterLo is asked for the same key when it is empty.
     * Boolean.parseBoolean turns null or any text other than "true" into false, so an unset key
     * always reads as false.
     */
    public static boolean getBooleanFallback() {
        String pbenarableNativeAllGray = getJsonString(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(pbenarableNativeAllGray)) {
            pbenarableNativeAllGray = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}));
        }

        return Boolean.parseBoolean(pbenarableNativeAllGray);
    }

    public static boolean isFlag37() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), true);
    }

    public static boolean isFlag38() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), true);
    }

    public static boolean isFlag39() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag40() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag41() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag42() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static int getCount14() {
        // The default is 0, so callers cannot tell an unset key from an explicit "0".
        return getIntOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 0);
    }

    public static int getCount15() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 50);
    }

    public static float getRatio15() {
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 1.3f);
    }

    public static float getRatio16() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 30f);
    }

    public static boolean isFlag43() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag44() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    /**
     * Reads the seconds value only from the putCached map, not from the JSON, with a StringDecoder
     * string as fallback when the key was never cached.
     */
    public static long getDelayMillis() {
        long second;
        try {
            String s = getCachedOrFallback(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}),
                    StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}));
            // Integer.parseInt also throws NumberFormatException for null, so an unparsable cached
            // value and an unparsable fallback both land in the catch below.
            second = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}));// 数据格式错误，使用默认值
            // Two seconds is used whenever the text is not a valid int.
            second = 2;
        }

        // second is a long, so the product is computed in long; "3" gives 3000, and the failure
        // path gives 2 × 1000 = 2000.
        long delay = second * 1000;

        AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) -128) + delay);
        return delay;
    }

    public static int getCount16() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 240);
    }

    public static boolean isFlag45() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static float getRatio17() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), -1f);
    }

    public static boolean isFlag46() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /***
     * 获取boolean值，失败 返回默认boolean值，会打印异常日志
     * @param key          配置中的key值
     * @param defaultValue 默认boolean值
     */
    public static boolean getBooleanOr(String key, boolean defaultValue) {
        // Null Context means any local fallback uses setterLo's context-free lookup; the parsing
        // rules are those of getBooleanWithContext.
        return getBooleanWithContext(key, defaultValue, null);
    }

    public static boolean isFlag47() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    /**
     * The second StringDecoder value is the default for getStringOr, so when the key is absent
     * from the JSON and that default is non-empty, it is returned without a setterLo lookup.
     */
    public static String getStringValue() {
        return getStringOr(StringDecoder.decodeWithSeed(new byte[]{},
                (byte) -128, new byte[]{}),
                StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}));
    }

    public static float getRatio18() {
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 3f);
    }

    public static boolean isFlag48() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    public static float getRatio19() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 0f);
    }

    public static boolean isFlag49() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static int getCount17() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 10);
    }

    public static int getCount18() {
        return getIntOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), 30);
    }

    public static float getRatio20() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 300f);
    }

    public static boolean isFlag50() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), true);
    }

    public static boolean isFlag51() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static float getRatio21() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 100f);
    }

    /**
     * 判断配置值是否等于指定值
     */
    public static boolean isCachedDefault() {
        // This local variable named cache shadows the static map, so putCached entries are not
        // read here; only the JSON and setterLo are.
        String cache = getJsonString(StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) -128), "");

        if (TextUtils.isEmpty(cache)) {
            cache = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128));
        }

        // equals is called on the StringDecoder constant, so a null lookup result returns false
        // instead of throwing.
        return StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}).equals(cache);
    }

    /***
     * 获取string值，失败 返回默认string值，会打印异常日志
     * @param key          配置中的key值
     * @param defaultValue 默认string值
     */
    public static String getJsonString(String key, String defaultValue) {
        // Any exception while reading, including a JSONException from getString, is caught below
        // and becomes defaultValue, so callers never see a failure from this lookup.
        try {
            JSONObject jsonObject = registerBiContainer.getConfigJson();
            // A null JSON object and an absent key are treated alike: both are logged at info
            // level with the key, and defaultValue is returned as given, even when it is empty.
            if (jsonObject == null || !jsonObject.has(key)) {
                AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}) + key);
                return defaultValue;
            }

            // JSONObject.getString coerces non-string values, so a JSON number 5 or boolean true
            // comes back as "5" or "true", which the typed readers can then parse.
            return registerBiContainer.getConfigJson().getString(key);

        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
            AppLog.logDebug(logTag, StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}) + e.getMessage());
            return defaultValue;
        }
    }

    /**
     * Keeps the JSON value whenever it is non-empty; defaultValue only survives when the key is
     * missing and defaultValue itself is non-empty.
     */
    public static String getStringFromSource(String key, Context context, String defaultValue) {
        // 1、从远端配置取值
        String value = getJsonString(key, defaultValue);
        AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}) + value);
        // 2、取不到值时使用本地默认值
        if (TextUtils.isEmpty(value)) {
            // This replaces value outright, so whatever setterLo returns is passed back unchanged,
            // with no further default applied.
            value = context == null ? setterLo.compositionEquivalentCont(key) : setterLo.compositionEquivalentCont(key, context);
            AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{},
                    new byte[]{}) + value);

        }
        return value;
    }

    public static float getRatio22() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 1f);
    }

    public static boolean isFlag52() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag53() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag54() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    /***
     * 获取float值，失败 返回默认float值，会打印异常日志
     * @param key          配置中的key值
     * @param defaultValue 默认float值
     */
    public static float getFloatOr(String key, float defaultValue) {
        return getFloatWithContext(key, defaultValue, null);
    }

    /**
     * Uses getStringNoDefault, so the value can come from the JSON or from setterLo; only when
     * both give null or empty text does the StringDecoder default apply.
     */
    public static String getPreferredString() {
        String defaultValue = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128);

        String value = getStringNoDefault(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}));
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    public static boolean isFlag55() {
        return getBooleanOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), false);
    }

    public static boolean isFlag56() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), false);
    }

    public static float getRatio23() {
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{},
                new byte[]{}, (byte) -128), 1.5f);
    }

    /**
     * This uses the same float-to-double widening as getRatio07; the 2.5f default is exact in
     * binary, but most configured decimals are not.
     */
    public static double getRatio24() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 2.5f);
    }

    public static boolean isFlag57() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static String getStringValue2() {
        return getStringOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}),
                StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}));
    }

    public static int getCount19() {
        return getIntOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 50);
    }

    public static boolean isFlag58() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), false);
    }

    public static boolean isFlag59() {
        return getBooleanOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isFlag60() {
        return getBooleanOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), true);
    }

    public static float getRatio25() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 5f);
    }

    public static float getRatio26() {
        return getFloatOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 0.05f);
    }

    public static int getCount20() {
        return getIntOr(StringDecoder.decodeWithSeedFirst((byte) -128, new byte[]{}, new byte[]{}), 0);
    }

    public static float getRatio27() {
        return getFloatOr(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -128, new byte[]{}), 1f);
    }

    public static float getRatio28() {
        // Float.parseFloat tolerates surrounding whitespace, so " 0.2 " parses to 0.2f, whereas
        // the int readers reject " 2" and keep their default.
        return getFloatOr(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -128), .1f);
    }
}
