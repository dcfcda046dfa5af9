package d;

import U.DownloadTask;
import W.BreakpointInfo;
import X.ResumeFailedCause;

/**
 * Tells a download's listener on the handler's thread that it starts again from byte 0.
 */
public final class DownloadBeginRunnable implements Runnable {
    public final DownloadTask task;
    public final BreakpointInfo info;
    public final ResumeFailedCause cause;

    public DownloadBeginRunnable(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.listener.downloadFromBeginning(task, info, cause);
    }
}
