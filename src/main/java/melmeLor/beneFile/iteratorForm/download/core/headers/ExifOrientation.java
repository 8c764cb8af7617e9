/*
 * Immutable pair of a rotation in degrees and a horizontal-mirror flag; the no-argument form means
 * upright and not mirrored.
 */
package melmeLor.beneFile.iteratorForm.download.core.headers;

class ExifOrientation {
    public final int rotationDegrees;
    public final boolean mirrored;

    protected ExifOrientation() {
        rotationDegrees = 0;
        mirrored = false;
    }

    protected ExifOrientation(int rotationDegrees, boolean mirrored) {
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
    }
}
