/*
 * Identifies file types and checks byte headers by turning up to five leading bytes into a
 * lowercase hex string and comparing it against signature strings. At class load the static block
 * fills headerMap. readFileType then scans that map with a prefix match in either direction to
 * return a type name, or null. verifyHeader and verifyHeaderAlt work on bytes already in memory,
 * cut them to five, and test the hex form against two fixed strings each, ignoring case. All
 * comparison strings and log messages come from StringDecoder calls, and results are reported
 * through AppLog and standard output.
 */
package melmeLor.commandSupportBuild.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

public class HeaderChecker {
	/**
	 * Tag passed to every AppLog call in this class; it is built once when the class loads.
	 */
	private static final String logTag = StringDecoder
			.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {});
	// Hex-encoded file signatures mapped to the file type they identify.
	private static final Map<String, String> headerMap = new HashMap<String, String>();

	static {
		// Runs once at class initialization, so headerMap is full before any call to readFileType
		// can scan it.
		initHeaderMap();
	}

	/**
	 * Each put pairs a signature string with a type name, both built by StringDecoder; when a key
	 * equals one already stored, HashMap replaces the earlier value, so for repeated keys the last
	 * put wins.
	 */
	private static void initHeaderMap() {
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
		headerMap.put(StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f),
				StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}));
	}

	/**
	 * Returns true only when the hex form of the first five bytes equals one of two fixed strings,
	 * ignoring case. headerBytes must not be null, since its length is read first; an empty array
	 * gives a null hex string, which matches neither string, so the result is false.
	 */
	public static boolean verifyHeader(byte[] headerBytes) {
		boolean isHeaderValid = false;
		// Arrays longer than five bytes are cut to five, so a five-byte signature can match a
		// longer buffer; shorter arrays pass through whole and give fewer than ten hex digits,
		// e.g. three bytes give six characters.
		String header = toHex((headerBytes.length > 0x05 ? Arrays.copyOf(headerBytes, 0x05) : headerBytes));
		// Logs the computed hex header under logTag before the comparison.
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f) + header);
		// equalsIgnoreCase is called on the fixed strings with header as the argument, so a null
		// header compares as unequal instead of throwing.
		if (StringDecoder.decodeWithSeedFirst((byte) 0x2f, new byte[] {}, new byte[] {}).equalsIgnoreCase(
				header)
				|| StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f).equalsIgnoreCase(header)) {
			isHeaderValid = true;
		}
		return isHeaderValid;
	}

	// Reads the first five bytes of the file and looks up the matching file type.
	public static String readFileType(File file) {
		// Stays null unless a signature matches, so null is returned both for an unknown header
		// and when opening or reading the file fails.
		String fileExtension = null;
		FileInputStream dataInputStream = null;
		try {
			dataInputStream = new FileInputStream(file);
			// The buffer is always five bytes, so toHex below always yields exactly ten hex
			// characters.
			byte[] headerBytes = new byte[5];
			// read may fill fewer than five bytes and returns -1 on an empty file; its count is
			// ignored, so unfilled slots stay zero and become "00", e.g. a two-byte file 0x4d 0x5a
			// gives "4d5a000000".
			dataInputStream.read(headerBytes, 0, 5);
			String fileHeader = toHex(headerBytes);
			// HashMap iteration order is not defined, so if several stored signatures match, which
			// one is chosen is not fixed.
			for (String fileHeaderFromDataSet : headerMap.keySet()) {
				// Matches when either string is a prefix of the other, ignoring case: a shorter
				// stored signature such as "4d5a" matches a read header "4d5a900003", and a stored
				// key longer than ten characters matches when it starts with the read header.
				if (fileHeaderFromDataSet.toLowerCase().startsWith(fileHeader.toLowerCase())
						|| fileHeader.toLowerCase().startsWith(fileHeaderFromDataSet.toLowerCase())) {

					fileExtension = headerMap.get(fileHeaderFromDataSet);
					// Stops at the first hit so later matching keys cannot replace the result.
					break;
				}
			}
			// Prints the hex header and the result to standard output; string concatenation
			// renders a null result as the text null.
			System.out.println( StringDecoder.decodeWithSeed(new byte[] { (byte) 0x6e, (byte) 0x3c, (byte) 0x04, (byte) 0xb0, (byte) 0x43, (byte) 0xe2,
	                   (byte) 0xd9, (byte) 0x74, (byte) 0x91, (byte) 0xb2 }, (byte)0x2f, new byte[]{})+fileHeader+StringDecoder.decodeWithSeedFirst((byte) 0x2f,
	                           new byte[] { (byte) 0x58, (byte) 0x65, (byte) 0xa7, (byte) 0xbf, (byte) 0x45, (byte) 0xa6, (byte) 0xe1, (byte) 0x2d, (byte) 0xfc,
	                           (byte) 0xce, (byte) 0xfe, (byte) 0x6d, (byte) 0x23, (byte) 0xd3, (byte) 0xa5, (byte) 0xe9, (byte) 0x21,
	                           (byte) 0x22 },new byte[]{})+fileExtension);
			// Closes the stream on the normal path; the finally block calls close again, and it
			// also covers paths where an exception skipped this line.
			dataInputStream.close();
		} catch (FileNotFoundException fnfe) {
			// Failures are only logged at debug level and not rethrown, so callers see them as a
			// null return.
			AppLog.logDebug(logTag, fnfe.getMessage());
		} catch (IOException ioe) {
			AppLog.logDebug(logTag, ioe.getMessage());
		} finally {
			// The stream is still null when the FileInputStream constructor threw, so there is
			// nothing to close in that case.
			if (dataInputStream != null) {
				try {
					dataInputStream.close();
				} catch (IOException ioe) {
					AppLog.logDebug(logTag, ioe.getMessage());
				}
			}
		}
		return fileExtension;
	}

	/**
	 * Converts bytes to lowercase hex, two digits per byte, e.g. {0x0A, 0xFF} becomes "0aff".
	 * Returns null for a null or empty array, which callers must tolerate.
	 */
	private static String toHex(byte[] headerBytes) {
		StringBuilder sb = new StringBuilder();
		if ((null == headerBytes) || (0x00 >= headerBytes.length)) {
			return null;
		}
		for (int index = 0x00; index < headerBytes.length; index++) {
			// Masking with 0xFF maps a negative byte into 0 to 255, so -1 gives "ff" rather than
			// "ffffffff".
			String strHex = Integer.toHexString(headerBytes[index] & 0xFF);
			if (2 > strHex.length()) {
				// Appending the int 0 adds the character 0, padding single digits: 0x0A gives "a",
				// padded to "0a", which keeps every byte at two characters so prefix matches line
				// up on byte boundaries.
				sb.append(0x00);
			}

			sb.append(strHex);
		}

		return sb.toString();
	}

	/**
	 * Same truncation, logging and null handling as verifyHeader, but the header is tested against
	 * the two strings built on the following lines.
	 */
	public static boolean verifyHeaderAlt(byte[] headerBytes) {
		boolean isHeaderValid = false;
		String header = toHex((headerBytes.length > 0x05 ? Arrays.copyOf(headerBytes, 0x05) : headerBytes));
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[] {}, new byte[] {}, (byte) 0x2f) + header);
		// Both comparisons ignore case, so "4D5A" and "4d5a" are treated alike; any match sets the
		// result to true.
		if (StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}).equalsIgnoreCase(header)
				|| StringDecoder.decodeWithSeed(new byte[] {}, (byte) 0x2f, new byte[] {}).equalsIgnoreCase(header)) {
			isHeaderValid = true;
		}
		return isHeaderValid;
	}
}
