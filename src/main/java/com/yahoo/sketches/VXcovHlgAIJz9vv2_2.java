/*
 * Unchecked exception with a message and optional cause, so callers need not declare it.
 */
package com.yahoo.sketches;

public class VXcovHlgAIJz9vv2_2 extends RuntimeException {
  /**
   * Fixed serialization version for the Serializable contract inherited from Throwable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new exception with the specified detail message.
   * @param message the detail message
   */
  public VXcovHlgAIJz9vv2_2(final String message) {
    super(message);
  }

  /**
   * Constructs a new exception with the specified detail message and cause.
   * @param message the detail message
   * @param cause the cause for this exception
   */
  public VXcovHlgAIJz9vv2_2(final String message, final Throwable cause) {
    super(message, cause);
  }

}
