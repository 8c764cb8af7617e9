/*
 * Hashes strings to uppercase hex, builds and checks 48-character salted checksum tokens, encrypts
 * files, decrypts hex-encoded assets, and turns strings into letter-only encrypted directory
 * names. hash() feeds both the buildChecksumToken/verifyChecksum pair and encryptSegment, which
 * splits its hex key at 16 characters into key and IV. decryptAsset reads an asset as hex, checks
 * its embedded token against a decoded prefix plus the file name, and only then decrypts.
 * decodeDirectoryPath chains hash, encryptSegment and toAlphanumeric to build a path and create
 * its directories. Failures are logged through AppLog and become empty or fallback results instead
 * of exceptions.
 */
package melmeLor.beneFile.iteratorForm.cache;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class CryptoUtils {

    private static final String TAG = StringDecoder.decodeWithSeedLast(new byte[]{},
            new byte[]{},(byte)0x25);

    
    public static String hash(String sequence){
        // Returned unchanged if the digest algorithm named by the decoded string is unavailable.
        String hash = StringDecoder.decodeWithSeedFirst((byte)0x25,new byte[]{},new byte[]{});
        try {

            MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeWithSeedFirst((byte)0x25,
                    new byte[]{},new byte[]{}));

            // getBytes() uses the platform default charset, so hashes of non-ASCII input depend on
            // it.
            md.update((sequence).getBytes());
            hash = toHex(md.digest());

        } catch (NoSuchAlgorithmException e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
        return  hash;
    }


    /**
     * Reverses buildChecksumToken: in each triple of the token, the outer two characters are
     * digest hex and the middle one is a salt character. It then recomputes hash(sequence + salt)
     * and compares. The token must hold at least 48 characters, and a match needs hash() to yield
     * exactly 32 hex characters.
     */
    public static boolean verifyChecksum(String sequence, String checksumToken) {

        char[] hex = new char[32];
        char[] chars = new char[16];

        for (int i = 0; i < 48; i = i + 3) {
            // For i = 3, the triple token[3..5] fills hex[2], hex[3] from positions 3 and 5, and
            // chars[1] from position 4.
            hex[i / 3 * 2] = checksumToken.charAt(i);
            hex[i / 3 * 2 + 1] = checksumToken.charAt(i + 2);

            chars[i / 3] = checksumToken.charAt(i + 1);
        }

        String check = hash(sequence + new String(chars));
        return check.equals(new String(hex));
    }

    /**
     * Writes the output as the 16 raw key bytes (from the 128-bit key), then the decoded marker's
     * bytes, the 16-byte IV, and finally the ciphertext. decryptAsset reads 48 token bytes at the
     * position where this method writes the marker. Errors are only logged, so a partial output
     * file can remain.
     */
    public static void encryptFile(String inputFileName, String outputFileName){

        try{
            FileInputStream in = new FileInputStream(inputFileName);
            FileOutputStream out = new FileOutputStream(outputFileName);


            KeyGenerator keyGen = KeyGenerator.getInstance(StringDecoder.decodeWithSeed(new byte[]{},
                    (byte)0x25,
                    new byte[]{}));
            keyGen.init(128);
            byte[] raw = keyGen.generateKey().getEncoded();

            //Key
            out.write(raw);

            SecretKeySpec skeySpec = new SecretKeySpec(raw,StringDecoder.decodeWithSeed(new byte[]{},
                    (byte)0x25,new byte[]{}));


            byte[] iv = new byte[128/8];
            Random rand = new Random(System.currentTimeMillis());
            rand.nextBytes(iv);
            IvParameterSpec ivspec = new IvParameterSpec(iv);


            String marker = StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)0x25);

            //InitVector
            out.write(marker.getBytes());
            out.write(iv);

            Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeed(new byte[]{},(byte)0x25,
                    new byte[]{}));

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec,ivspec);


            CipherInputStream cis = new CipherInputStream( in , cipher );
            int b;

            byte[] d = new byte[1024];

            // Streams the input through the cipher in 1024-byte chunks, writing only the b bytes
            // each read returned.
            while((b = cis.read(d)) != -1) {
                out.write(d, 0, b);
            }
            cis.close();
            out.close();

        }catch(InvalidKeyException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(FileNotFoundException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(NoSuchAlgorithmException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(NoSuchPaddingException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(InvalidAlgorithmParameterException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(IOException e){
            AppLog.logDebug(TAG, e.getMessage());
        }
    }

    /**
     * Parses two hex digits per byte, so "0aff" gives {0x0A, (byte)0xFF} and a trailing odd digit
     * is ignored. An empty string returns null, and a non-hex digit throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex){

        if(hex.length()<1)return null;

        else{

            byte[] bytes = new byte[hex.length()/2];
            int temp;

            for(int i = 0; i<hex.length()/2; i++){
                temp = Integer.parseInt(hex.substring(i*2,i*2+1),16)*16+Integer.parseInt(hex.substring(i*2+1,i*2+2),16);
                bytes[i] = (byte)temp;
            }

            return bytes;
        }
    }

    /**
     * Reads the asset with the decoded charset and joins its lines with the line breaks removed,
     * so hex split across lines comes back as one string.
     */
    public static String readAssetText(Context context, String filename) throws IOException {
    	InputStreamReader is = new InputStreamReader(context.getResources()
          .getAssets()
          .open(filename),StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)0x25));
    	BufferedReader reader = new BufferedReader(is);
    	String line = "", output = "";
    	
    	while((line=reader.readLine()) != null)
    		output+=line;

		return output;
    }

    /**
     * Uses the first 16 characters of key as key bytes and the rest as IV bytes; with a
     * 32-character hash() result, both are 16 bytes. Any exception yields "".
     */
    private static String encryptSegment(String key, String segment) {

        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeedFirst((byte)0x25,
                    new byte[]{},new byte[]{}));
            String k = key.substring(0, 16);
            String v = key.substring(16);
            byte[] raw = k.getBytes();
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(raw,StringDecoder.decodeWithSeed(new byte[]{},
                            (byte)0x25,new byte[]{})),
                    new IvParameterSpec(v.getBytes()));

            byte[] s = cipher.doFinal(segment.getBytes(StringDecoder.decodeWithSeedLast(new byte[]{},
                            new byte[]{},
                            (byte)0x25)));

            return toAlphanumeric(s);
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }

        return "";
    }


    /**
     * Maps each unsigned byte to (b % 58) + 65, which lies in 'A'..'z'. The six codes between 'Z'
     * and 'a' are folded into lowercase by % 26, so 200 → 26 → 91 → 13 → 'n'. Outputs longer than
     * 15 characters are cut to length % 12 + 4, so 32 bytes give 12 characters and 16 bytes give
     * 8.
     */
    private static String toAlphanumeric(byte[] bytes){

        char ch;

        StringBuffer outputBuffer = new StringBuffer();

        for(int i = 0; i<bytes.length; i++){
            ch = (char) ((bytes[i]&0xff)%58+65);
            if(ch>'Z' && ch<'a')
                ch = (char)(ch%26+'a');
            outputBuffer.append(ch);
        }

        String output = outputBuffer.toString();
        if(output.length()>15)output = output.substring(0, output.length()%12+4);

        return output;
    }

    /**
     * Same line-joining read as readAssetText, but from a raw resource id.
     */
    public static String readRawText(Context context, int id) throws IOException {
        InputStreamReader is = new InputStreamReader(context.getResources().openRawResource(id),
          StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte)0x25));
        BufferedReader reader = new BufferedReader(is);
        String line = "", output = "";

        while((line=reader.readLine()) != null)
            output+=line;

        return output;
    }

    /**
     * The decoded hex asset is laid out as 16 key bytes, a 48-byte checksum token, a 16-byte IV,
     * then ciphertext. The token is checked against the decoded prefix plus filename, and
     * decryption runs only if it matches. Otherwise, or on any caught exception, the result is "".
     */
    public static String decryptAsset(Context context, String filename) {

        String output = "";
        
        try{
        	
        	String data = readAssetText(context, filename);
            String sequence = StringDecoder.decodeWithSeed(new byte[]{},
                    (byte)0x25,new byte[]{}) + filename;

			InputStream fis = new ByteArrayInputStream(hexToBytes(data));
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();

            byte[] token = new byte[48];
        	byte[] raw = new byte[16];

            fis.read(raw);
            fis.read(token);

            // The raw bytes are turned into a String with the default charset, which preserves
            // them only while they are ASCII, as buildChecksumToken's digits and hex are.
            if(verifyChecksum(sequence, new String(token))) {

                SecretKeySpec spec = new SecretKeySpec(raw, StringDecoder.decodeWithSeed(new byte[]{},
                        (byte)0x25,new byte[]{}));

                byte[] init = new byte[16];
                fis.read(init);
                IvParameterSpec iv = new IvParameterSpec(init);

                Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithSeed(new byte[]{},
                        (byte)0x25,
                        new byte[]{}));
                cipher.init(Cipher.DECRYPT_MODE, spec, iv);


                CipherInputStream cis = new CipherInputStream(fis, cipher);
                int b;
                byte[] d = new byte[1024];
                while ((b = cis.read(d)) != -1) {
                    baos.write(d, 0, b);
                }

                cis.close();
                output = baos.toString();

            }

        }catch(InvalidKeyException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(FileNotFoundException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(NoSuchAlgorithmException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(NoSuchPaddingException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(InvalidAlgorithmParameterException e){
            AppLog.logDebug(TAG, e.getMessage());
        }catch(IOException e){
            AppLog.logDebug(TAG, e.getMessage());
        }

        return output;
    }

    /**
     * Splits the input on a decoded separator and pads it to three parts, with the third set to
     * second + first. It then emits args[2].length() % 3 directory segments, from zero to two.
     * Segment i encrypts args[i + 1] under hash(args[i]) and is followed by the decoded separator,
     * after which the directories are created. For example, a third part of length 7 gives one
     * segment. Exceptions inside the try are logged and skipped, so the final segment below is
     * always appended.
     */
    public static String decodeDirectoryPath(String input) {

        AppLog.logInfo(StringDecoder.decodeWithSeedFirst((byte)0x25,new byte[]{},new byte[]{}),
                StringDecoder.decodeWithSeedFirst((byte)0x25,new byte[]{},
                        new byte[]{})+input);

        StringBuilder sb = new StringBuilder();

        try {
            String[] args = input.split(StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{},(byte)0x25));


            if(args.length<3) {
            	args = Arrays.copyOf(args, 3);
            	args[2] = args[1]+args[0];
            }

            for (int i = 0,  max = (args[2].length()%3); i < max; i++) {
                sb.append(encryptSegment(hash(args[i]), args[i + 1]));
                sb.append(StringDecoder.decodeWithSeedFirst((byte)0x25,
                        new byte[]{},
                        new byte[]{}));
            }

            new File(sb.toString()).mkdirs();
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }

        String sequence = hash(input);

        // The last path element is the whole input encrypted under its own hash.
        sb.append(encryptSegment(sequence, input));
        
        return sb.toString();

    }


    /**
     * Pads single-digit bytes with a leading zero, so 0x0A becomes "0A", and every byte yields
     * exactly two uppercase characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                hexString.append('0');
            }

            hexString.append(hex.toUpperCase());

        }
        return hexString.toString();
    }

    
    /**
     * Builds a salt from two random ints below 99999999, each at most 8 digits, padded toward 16
     * characters with the decoded string. It then interleaves the first 32 characters of
     * hash(sequence + salt) with the first 16 salt characters into triples of hex, salt and hex.
     */
    public static String buildChecksumToken(String sequence){
        String hash;

        Random random = new Random();

        StringBuilder sb = new StringBuilder(16);

        sb.append(random.nextInt(99999999));
        sb.append(random.nextInt(99999999));


        int length = sb.length();
        if (length < 16) {
            for (int i = 0; i < 16 - length; i++) {
                sb.append(StringDecoder.decodeWithSeed(new byte[]{},(byte)0x25,
                        new byte[]{}));
            }
        }

        String chars = sb.toString();

        hash = hash(sequence + chars);

        char[] token = new char[48];

        for(int i = 0; i<48; i = i + 3){

            token[i] = hash.charAt(i/3*2);
            token[i+1] = chars.charAt(i/3);
            token[i+2] = hash.charAt(i/3*2+1);


        }

        return new String(token);
    }
    

}
