/*
 * Groups three PositionHolder objects, each created in the constructor for the same owner; the
 * fields are public and non-final, so callers may replace them.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class ItemViewSet {
    final queueItem owner;
    public PositionHolder primaryView;
    public PositionHolder secondaryView;
    public PositionHolder tertiaryView;

    ItemViewSet(queueItem owner) {
        this.owner = owner;
        this.primaryView = new PositionHolder(owner);
        this.secondaryView = new PositionHolder(owner);
        this.tertiaryView = new PositionHolder(owner);
    }
}
