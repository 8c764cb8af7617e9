/*
 * Common base of the byte regions in this package.
 */
package com.yahoo.memory;

public abstract class U7W_N8y_2 {
}
