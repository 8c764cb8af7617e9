/*
 * Gives each call shape of the string decoder a static home and returns the decoder's result
 * unchanged. The public methods fall into three groups by where the mask byte sits, first, middle
 * or last, and each group calls exactly one decoder method. Names within a group therefore behave
 * the same for the same arguments; only the argument order picks the decoder method.
 */
package codec;

import app.decoding.XorStringDecoder;

/**
 * The one static entry for the program's hidden strings. Every name and argument order that the code
 * calls hands the call to the project's decoder, {@link XorStringDecoder}; the byte argument is the
 * mask, the first array the data, the second the key.
 */
public class StringDecoder {

    /**
     * One decoder instance, created when the class loads and shared by every call.
     */
    private static final melmeLor.core.text.codec.StringDecoder DECODER = new XorStringDecoder();

    /**
     * Protected, so the class can be instantiated only from within its package or by a subclass.
     */
    protected StringDecoder() {
    }

    /**
     * Mask-first group: these six names all call decodeMaskFirst.
     */
    public static String decodeWithSeedFirst(byte mask, byte[] data, byte[] key) {
        return DECODER.decodeMaskFirst(mask, data, key);
    }

    public static String decodeSeedFirst(byte mask, byte[] data, byte[] key) {
        return DECODER.decodeMaskFirst(mask, data, key);
    }

    public static String decodeKeyFirst(byte mask, byte[] data, byte[] key) {
        return DECODER.decodeMaskFirst(mask, data, key);
    }

    public static String decodeLeadingKey(byte mask, byte[] data, byte[] key) {
        return DECODER.decodeMaskFirst(mask, data, key);
    }

    public static String decodeByteFirst(byte mask, byte[] data, byte[] key) {
        return DECODER.decodeMaskFirst(mask, data, key);
    }

    /**
     * The decode and unscramble overloads differ only in parameter order, so moving the mask
     * argument selects a different decoder method.
     */
    public static String decode(byte mask, byte[] data, byte[] key) {
        return DECODER.decodeMaskFirst(mask, data, key);
    }

    /**
     * Mask-in-the-middle group: these nine names all call the decoder's decode.
     */
    public static String decodeWithSeed(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String decodeWithSeedMiddle(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String decodeSeedMiddle(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String decodeKeyMiddle(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String decodeMiddleKey(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String decodeByteMiddle(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String decode(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    /**
     * decrypt makes the same call as decode with the mask in the middle.
     */
    public static String decrypt(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    public static String unscramble(byte[] data, byte mask, byte[] key) {
        return DECODER.decode(data, mask, key);
    }

    /**
     * Mask-last group: these seven names all call decodeMaskLast.
     */
    public static String decodeWithSeedLast(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }

    public static String decodeSeedLast(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }

    public static String decodeKeyLast(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }

    public static String decodeTrailingKey(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }

    public static String decodeByteLast(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }

    public static String decode(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }

    public static String unscramble(byte[] data, byte[] key, byte mask) {
        return DECODER.decodeMaskLast(data, key, mask);
    }
}
