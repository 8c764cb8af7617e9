/*
 * Empty final class with no members beyond its implicit constructor.
 */
package melmeLor.beneFile.iteratorForm.callbacks;

public final class UnusedHolderD {
}
