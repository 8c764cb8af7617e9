package melmeLor.beneFile.iteratorForm.taskqueue;

import codec.StringDecoder;

public class Task implements Comparable<Task> {
    private Runnable runnable;
    private int priority;
    private boolean urgent;
    private boolean retryable;
    private boolean optional;
    private int sequence;
    private static int sequenceCounter = 0;

    public Task(Runnable runnable, int priority, boolean urgent, boolean retryable, boolean optional) {
        this.runnable = runnable;
        this.priority = priority;
        this.urgent = urgent;
        this.retryable = retryable;
        this.optional = optional;
        this.sequence = ++sequenceCounter; // Assign a unique sequence number
    }

    // Getters and setters for priority, urgency, etc.
    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public int getSequence() {
        return sequence;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    @Override
    public int compareTo(Task other) {
        // If both tasks are urgent, they should be compared by priority and sequence
        if (this.isUrgent() && other.isUrgent()) {
            // Compare by priority
            int priorityComparison = Integer.compare(this.getPriority(), other.getPriority());
            if (priorityComparison != 0) {
                return priorityComparison;
            }
            // If priorities are the same, compare by sequence
            return Integer.compare(this.getSequence(), other.getSequence());
        }

        // If this task is urgent and the other is not, this should come first
        if (this.isUrgent() && !other.isUrgent()) {
            return -1;
        }

        // If this task is not urgent and the other is, the other should come first
        if (!this.isUrgent() && other.isUrgent()) {
            return 1;
        }

        // If neither task is urgent, compare by sequence
        return Integer.compare(this.getSequence(), other.getSequence());
    }


    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public boolean isOptional() {
        return optional;
    }

    @Override
    public String toString() {
        return StringDecoder.decode((byte) 36, new byte[]{}, new byte[]{})
                + sequence
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 36)
                + priority
                + StringDecoder.decode((byte) 36, new byte[]{}, new byte[]{})
                + urgent
                + StringDecoder.decode(new byte[]{}, (byte) 36, new byte[]{})
                + optional
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 36)
                + runnable
                + "}";
    }
 }
