package i0;

import java.util.List;
import java.util.Map;

import U.DownloadTask;

/**
 * Tells a download's listener on the handler's thread that its trial connection starts.
 */
public final class TrialStartRunnable implements Runnable {
    public final DownloadTask task;
    public final Map<String, List<String>> headers;
    public final int kind;
    public final boolean flag;

    public TrialStartRunnable(DownloadTask task, Map<String, List<String>> headers, int kind, boolean flag) {
        this.task = task;
        this.headers = headers;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        task.listener.connectTrialStart(task, headers);
    }
}
