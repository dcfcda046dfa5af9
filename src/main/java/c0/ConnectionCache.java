package c0;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Open download connections by task id.
 */
public final class ConnectionCache extends ConcurrentHashMap<Integer, DownloadConnection> {
}
