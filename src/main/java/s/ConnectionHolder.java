package s;

import y1.IOpenId;

/**
 * Where a bound OpenID service lands: a caller waits on lock until openId is set.
 */
public final class ConnectionHolder {
    public final int kind;
    public final Object lock = new Object();
    public volatile IOpenId openId;

    public ConnectionHolder(int kind) {
        this.kind = kind;
    }
}
