/*
 * Declares a public final class with no members.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

public final class EmptyHolder {}
