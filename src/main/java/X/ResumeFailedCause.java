/*
 * Why a download could not resume, as given to downloadFromBeginning.
 */
package X;

public enum ResumeFailedCause {
    INFO_DIRTY, FILE_NOT_EXIST, RESPONSE_CHANGED
}
