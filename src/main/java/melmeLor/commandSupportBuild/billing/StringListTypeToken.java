/*
 * Captures the generic type List<String> for Gson, whose TypeToken reads the type argument from
 * this subclass.
 */
package melmeLor.commandSupportBuild.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
