/*
 * Turns an object into a flat JSON string by reflection: it lists the class's own declared fields,
 * calls a public no-argument getter named after each field, and stores each non-empty result as a
 * string under the field name. Fields without a matching getter, or whose value is null or empty,
 * are left out.
 */
package melmeLor.beneFile.iteratorForm.serialization;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Objects;

import codec.StringDecoder;

import org.json.JSONObject;

import melmeLor.commandSupportBuild.logging.AppLog;

public class ObjectJsonSerializer {
    private static final String logTag = StringDecoder.decode(new byte[]{}, (byte) -7, new byte[]{});

    private static Object invokeGetter(String fieldName, Object object) {
        try {
            // The getter name is a decoded prefix plus the field name with its first letter
            // upper-cased, so field title maps to the prefix followed by Title.
            String firstChar = fieldName.substring(0, 1).toUpperCase();
            String remainingChars = fieldName.substring(1);
            // 前缀加上首字母大写的字段名，得到取值方法名
            String getterMethodName = StringDecoder.decodeKeyFirst((byte) -7, new byte[]{}, new byte[]{})
                    + firstChar + remainingChars;

            return object.getClass().getMethod(getterMethodName).invoke(object);
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
            System.out.println(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -7));
            return null;
        }
    }

    private static String[] getFieldNames(Object object) {
        try {
            // getDeclaredFields covers only this class's own fields, not inherited ones, and
            // includes static ones such as serialVersionUID.
            Field[] declaredFields = object.getClass().getDeclaredFields();
            String[] fieldNames = new String[declaredFields.length];

            for (int i = 0; i < declaredFields.length; i++) {
                fieldNames[i] = declaredFields[i].getName();
            }

            return fieldNames;
        } catch (SecurityException exception) {
            AppLog.logDebug(logTag, exception.getMessage());
            System.out.println(exception.toString());
            return null;
        }
    }

    public static String toJson(Object object) {
        JSONObject jsonObject = new JSONObject();
        String jsonString = "";

        try {
            // Set to the empty object's text first, so a failure below still returns {} rather
            // than an empty string.
            jsonString = jsonObject.toString();
            String[] fieldNames = getFieldNames(object);

            for (int i = 0; i < fieldNames.length; i++) {
                // Objects.toString keeps null as null, and TextUtils.isEmpty treats null and ""
                // alike, so both are skipped.
                String fieldValue = Objects.toString(invokeGetter(fieldNames[i], object), null);

                if (!TextUtils.isEmpty(fieldValue)) {
                    jsonObject.put(fieldNames[i], fieldValue);
                }
            }

            jsonString = jsonObject.toString();
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
        }

        return jsonString;
    }
}
