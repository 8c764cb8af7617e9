/*
 * Declares an empty package-private class with no fields or methods.
 */
package melmeLor.oveLockAssembly.guInitialization;

class PlaceholderHolder {}
