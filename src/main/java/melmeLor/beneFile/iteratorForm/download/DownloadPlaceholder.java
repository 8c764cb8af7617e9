/*
 * Declares an empty package-private class with no members.
 */
package melmeLor.beneFile.iteratorForm.download;

class DownloadPlaceholder {

}
