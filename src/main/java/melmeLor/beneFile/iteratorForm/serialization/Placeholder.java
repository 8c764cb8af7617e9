/*
 * Empty public class with no fields or methods beyond the default constructor.
 */
package melmeLor.beneFile.iteratorForm.serialization;

public class Placeholder {
}
