/*
 * Non-instantiable holder class that declares no identifiers at all, only a private constructor.
 */
package melmeLor.commandSupportBuild.resources;

public final class LayoutIds {
    private LayoutIds() {}
}
