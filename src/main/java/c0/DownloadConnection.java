package c0;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import U.DownloadTask;
import W.BreakpointInfo;
import W.DownloadStore;

/**
 * The HTTP connection of a download, asking for the bytes after its breakpoint.
 */
public final class DownloadConnection {
    public final DownloadTask task;
    public final BreakpointInfo info;
    public final DownloadStore store;

    public DownloadConnection(DownloadTask task, BreakpointInfo info, DownloadStore store) {
        this.task = task;
        this.info = info;
        this.store = store;
    }

    /** Opens the connection with its Range header, keeps the breakpoint, and gives the connection. */
    public HttpURLConnection connect() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        if (info != null && info.offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + info.offset + "-");
        }
        if (info != null && store != null) {
            store.put(task.id, info);
        }
        connection.connect();
        return connection;
    }
}
