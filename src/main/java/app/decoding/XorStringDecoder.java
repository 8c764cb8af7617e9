/*
 * Implements StringDecoder with symmetric XOR: encode turns a string into UTF-8 bytes and XORs
 * them, and every decode variant funnels into decode, which XORs and then reads UTF-8.
 */
package app.decoding;

import java.nio.charset.StandardCharsets;

import melmeLor.core.text.codec.StringDecoder;

public final class XorStringDecoder implements StringDecoder {

    @Override
    public boolean isValid(String str) {
        // Every string is accepted.
        return true;
    }

    @Override
    public String decode(byte[] bytes, byte b, byte[] key) {
        // The caller's array is overwritten in place.
        byte[] data = xorBytes(bytes, b, key);
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String decodeWithoutMask(byte[] bytes, byte[] key) {
        // With a zero mask, only the key has any effect.
        return decode(bytes, (byte) 0, key);
    }

    @Override
    public byte[] encode(String str, byte b, byte[] key) {
        byte[] data = str.getBytes(StandardCharsets.UTF_8);
        return xorBytes(data, b, key);
    }

    @Override
    public String decodeMaskFirst(byte b, byte[] bytes, byte[] key) {
        return decode(bytes, b, key);
    }

    @Override
    public String decodeMaskLast(byte[] bytes, byte[] key, byte b) {
        return decode(bytes, b, key);
    }

    // XORs every byte in place with the repeating key and the single-byte mask.
    private static byte[] xorBytes(byte[] data, byte offset, byte[] key) {
        int len = data.length;
        int k = key.length;
        for (int i = 0, j = 0; i < len; i++, j++) {
            // The key index wraps around, so a two-byte key over three bytes uses key[0], key[1],
            // then key[0]; an empty key throws ArrayIndexOutOfBoundsException.
            if (j >= k) j = 0;
            data[i] = (byte) (data[i] ^ key[j] ^ offset);
        }
        return data;
    }
}
