/*
 * Filename filter that accepts a name only when it both starts and ends with strings produced by
 * StringDecoder; the directory argument is not consulted.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import java.io.File;
import java.io.FilenameFilter;

import codec.StringDecoder;

class PrefixSuffixFilter implements FilenameFilter {

    @Override
    public boolean accept(File file, String name) {
        return name.startsWith(StringDecoder.decodeWithSeedFirst((byte) 29, new byte[]{}, new byte[]{})) && name.endsWith(StringDecoder.decodeWithSeedFirst((byte) 29, new byte[]{}, new byte[]{}));
    }
}
