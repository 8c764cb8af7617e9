/*
 * Plain holder that groups a label with a StateMapper and an EntryAction.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

public class ConfigBundle {
    public String label;
    public StateMapper factory;
    public EntryAction config;
}
