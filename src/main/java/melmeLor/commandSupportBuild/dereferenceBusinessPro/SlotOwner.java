package melmeLor.commandSupportBuild.dereferenceBusinessPro;

/**
 * The owner of a StateCallback; the callback uses nothing of it.
 */
class SlotOwner {
}
