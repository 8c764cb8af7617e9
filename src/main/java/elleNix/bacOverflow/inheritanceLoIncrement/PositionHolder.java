/*
 * Mutable holder for three float coordinates that all start at zero, tied to the queueItem it was
 * created for.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class PositionHolder {
    final queueItem item;
    public float positionX;
    public float positionY;
    public float positionZ;

    PositionHolder(queueItem item) {
        this.item = item;
        positionX = 0.0F;
        positionY = 0.0F;
        positionZ = 0.0F;
    }
}
