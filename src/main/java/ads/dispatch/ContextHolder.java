package ads.dispatch;

import android.content.Context;

/**
 * A screen or app context that a dispatcher or adapter reaches its host through.
 */
public final class ContextHolder {
    public final Context host;

    public ContextHolder(Context host) {
        this.host = host;
    }
}
