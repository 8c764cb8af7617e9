/*
 * Holds the shared DefaultMicroPopup returned by getInstance; the field is not final.
 */
package melmeLor.commandSupportBuild.magicOrd;

class DefaultMicroPopupHolder {
    static DefaultMicroPopup INSTANCE = new DefaultMicroPopup();

    private DefaultMicroPopupHolder() {
    }
}
