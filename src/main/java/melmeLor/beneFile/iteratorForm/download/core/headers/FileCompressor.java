/*
 * Contract that maps a file path to the path of a compressed copy.
 */
package melmeLor.beneFile.iteratorForm.download.core.headers;

public abstract class FileCompressor {

    public abstract String compressFile(String filePath);

}
