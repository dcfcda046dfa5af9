/*
 * Holds one fetch event of a block so it can run later on a handler's thread; step picks which
 * listener method receives bytes.
 */
package Z;

import U.DownloadTask;

/**
 * Step 1: fetch starts, 0: fetch ends (bytes is the content length); 2: progress (bytes is the
 * increase).
 */
public final class FetchStateRunnable implements Runnable {
    public final DownloadTask task;
    public final int blockIndex;
    public final long bytes;
    public final int step;

    public FetchStateRunnable(DownloadTask task, int blockIndex, long bytes, int step) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.bytes = bytes;
        this.step = step;
    }

    @Override
    public void run() {
        // Any step other than 1 or 0 counts as progress, so step 2 and any unknown value both
        // reach fetchProgress; step 5 with bytes 1024 reports 1024 new bytes.
        switch (step) {
            case 1:
                task.listener.fetchStart(task, blockIndex, bytes);
                break;
            case 0:
                task.listener.fetchEnd(task, blockIndex, bytes);
                break;
            default:
                task.listener.fetchProgress(task, blockIndex, bytes);
                break;
        }
    }
}
