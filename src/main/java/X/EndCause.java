/*
 * How a download ended, as passed to its listener's taskEnd.
 */
package X;

public enum EndCause {
    COMPLETED, ERROR, CANCELED
}
