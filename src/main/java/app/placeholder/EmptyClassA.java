/*
 * Declares a final class with no members, so it has no behavior.
 */
package app.placeholder;

public final class EmptyClassA {
}
