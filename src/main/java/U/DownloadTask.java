package U;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One download: postToHandler sends its events to the main thread, and minIntervalMillis > 0
 * stamps lastProgress at each progress event.
 */
public final class DownloadTask {
    public final int id;
    public final String url;
    public final DownloadEventListener listener;
    public boolean postToHandler;
    public long minIntervalMillis;
    public final AtomicLong lastProgress = new AtomicLong();

    public DownloadTask(int id, String url, DownloadEventListener listener) {
        this.id = id;
        this.url = url;
        this.listener = listener;
    }
}
