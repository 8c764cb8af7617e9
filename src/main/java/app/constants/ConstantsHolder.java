/*
 * A final class that cannot be instantiated, with only a private constructor.
 */
package app.constants;

public final class ConstantsHolder {

    private ConstantsHolder() {
    }
}
