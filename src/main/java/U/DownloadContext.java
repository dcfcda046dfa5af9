package U;

import W.DownloadStore;

/**
 * The process's one download context, made at its first use: it holds the breakpoint store.
 */
public final class DownloadContext {
    private static volatile DownloadContext instance;
    public final DownloadStore store = new DownloadStore();

    public static DownloadContext getInstance() {
        if (instance == null) {
            synchronized (DownloadContext.class) {
                if (instance == null) {
                    instance = new DownloadContext();
                }
            }
        }
        return instance;
    }
}
