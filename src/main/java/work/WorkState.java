/*
 * Six constants; their declared order fixes ordinal() and values().
 */
package work;

// The state of a unit of work.
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
