package D;

import android.os.Handler;

/**
 * A callback to run on its handler's thread.
 */
public final class HandlerTask implements Runnable {
    public Handler handler;
    public Runnable callback;

    @Override
    public void run() {
        if (callback != null) {
            callback.run();
        }
    }
}
