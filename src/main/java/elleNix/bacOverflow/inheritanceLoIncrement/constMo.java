/*
 * Declares four static native methods that take ints and strings in various combinations and each
 * return an int.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

public class constMo {
    public static native int immutableDispatchDevice(int value);

    public static native int namespaceParDispatch(String first, String second, String third);

    public static native int operationGenBi(int value);

    public static native int radiDelegationCache(int value, String first, String second);
}
