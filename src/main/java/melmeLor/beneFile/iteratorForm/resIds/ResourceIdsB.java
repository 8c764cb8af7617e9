/*
 * Non-instantiable holder of two mutable public static int values.
 */
package melmeLor.beneFile.iteratorForm.resIds;

public final class ResourceIdsB {
  public static int idValueA = 2131886586;

  public static int idValueB = 2131886276;

  private ResourceIdsB() {}
}
