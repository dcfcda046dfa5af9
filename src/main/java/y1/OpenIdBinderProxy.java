package y1;

import android.os.IBinder;

/**
 * The OpenID service of another process, reached through its binder.
 */
public final class OpenIdBinderProxy implements IOpenId {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
