/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package melmeLor.beneFile.iteratorForm.resIds;

public final class ResourceIdsC {
  private ResourceIdsC() {}
}
