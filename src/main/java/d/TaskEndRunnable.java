package d;

import U.DownloadTask;
import X.EndCause;

/**
 * Tells a download's listener on the handler's thread that it ended.
 */
public final class TaskEndRunnable implements Runnable {
    public final DownloadTask task;
    public final EndCause cause;
    public final Exception realCause;

    public TaskEndRunnable(DownloadTask task, EndCause cause, Exception realCause) {
        this.task = task;
        this.cause = cause;
        this.realCause = realCause;
    }

    @Override
    public void run() {
        task.listener.taskEnd(task, cause, realCause);
    }
}
