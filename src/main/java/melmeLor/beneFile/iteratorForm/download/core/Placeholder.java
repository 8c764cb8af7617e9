/*
 * Empty package-private class with no fields or methods.
 */
package melmeLor.beneFile.iteratorForm.download.core;

class Placeholder {
}
