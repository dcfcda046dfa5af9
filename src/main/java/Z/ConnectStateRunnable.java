package Z;

import java.util.List;
import java.util.Map;

import U.DownloadTask;

/**
 * Flag 1: a block's connection starts (value is the block index); flag 0: the trial connection
 * ended (value is the response code).
 */
public final class ConnectStateRunnable implements Runnable {
    public final DownloadTask task;
    public final int value;
    public final int flag;
    public final Map<String, List<String>> headers;

    public ConnectStateRunnable(DownloadTask task, int value, int flag, Map<String, List<String>> headers) {
        this.task = task;
        this.value = value;
        this.flag = flag;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (flag == 1) {
            task.listener.connectStart(task, value, headers);
        } else {
            task.listener.connectTrialEnd(task, value, headers);
        }
    }
}
