/*
 * Holds one connectEnd event for a block so it can be posted to a handler and delivered later on
 * that thread; the fields are fixed at construction, so the listener gets the values from when the
 * event was made.
 */
package Z;

import java.util.List;
import java.util.Map;

import U.DownloadTask;

/**
 * Tells a download's listener on the handler's thread that a block's connection ended.
 */
public final class ConnectEndRunnable implements Runnable {
    public final DownloadTask task;
    public final int blockIndex;
    public final int responseCode;
    public final Map<String, List<String>> headers;

    public ConnectEndRunnable(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> headers) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectEnd(task, blockIndex, responseCode, headers);
    }
}
