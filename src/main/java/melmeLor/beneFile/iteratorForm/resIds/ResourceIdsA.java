/*
 * Non-instantiable holder of one mutable public static int value.
 */
package melmeLor.beneFile.iteratorForm.resIds;

public final class ResourceIdsA {
  public static int idValue = 2131099881;

  private ResourceIdsA() {}
}
