package ads.dispatch;

import U.DownloadTask;

/**
 * Tells a download's listener on the handler's thread that it starts.
 */
public final class TaskStartRunnable implements Runnable {
    public final DownloadTask task;
    public final int kind;

    public TaskStartRunnable(DownloadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.listener.taskStart(task);
    }
}
