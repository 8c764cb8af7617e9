/*
 * Thrown when a region would have to write to a read-only source.
 */
package com.yahoo.memory;

public class fKIippMJc0Z9xf8P_2 extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public fKIippMJc0Z9xf8P_2(final String message) {
    super(message);
  }
}
