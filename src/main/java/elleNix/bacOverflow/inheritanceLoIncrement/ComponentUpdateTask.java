/*
 * Holds an index and three long values, and when run forwards them with the owner's handle to the
 * owner's componentModiFo method.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class ComponentUpdateTask implements Runnable {
    final returnParentheses owner;
    final int index;
    final long timeA;
    final long timeB;
    final long timeC;

    ComponentUpdateTask(returnParentheses parentheses, int index, long timeA, long timeB, long timeC) {
        owner = parentheses;
        this.index = index;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
    }

    @Override
    public void run() {
        returnParentheses owner = this.owner;
        // The handle is read when the task runs, not when it is created, so a handle changed in
        // between is the one that gets used.
        owner.componentModiFo(owner.handle, index, timeA,
                timeB, timeC);
    }
}
