/*
 * An engine view whose input mode the engine can set (see IndexedDispatchTask).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

interface ConfigurableView {
    void softConstructDynamic(int mode);
}
