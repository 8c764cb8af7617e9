package melmeLor.core.text.codec;

/**
 * Turns the byte arrays that hold the program's strings back into text. The byte argument is the mask;
 * the methods differ only in where it stands among the arguments.
 */
public interface StringDecoder {

    boolean isValid(String str);

    String decode(byte[] bytes, byte b, byte[] key);

    String decodeWithoutMask(byte[] bytes, byte[] key);

    byte[] encode(String str, byte b, byte[] key);

    String decodeMaskFirst(byte b, byte[] bytes, byte[] key);

    String decodeMaskLast(byte[] bytes, byte[] key, byte b);
}
