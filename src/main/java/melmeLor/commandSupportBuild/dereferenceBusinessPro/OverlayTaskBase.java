package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * Base of a facade; it adds nothing.
 */
public class OverlayTaskBase {
}
