package W;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The breakpoints of the downloads, by task id.
 */
public final class DownloadStore extends ConcurrentHashMap<Integer, BreakpointInfo> {
}
