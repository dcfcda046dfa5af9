package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import s.ConnectionHolder;

import y1.IOpenId;
import y1.OpenIdBinderProxy;
import y1.OpenIdConstants;

/**
 * Stores the OpenID interface obtained from the bound service in the holder
 * and wakes up the thread waiting on the holder's lock.
 */
public final class OpenIdServiceConnection implements ServiceConnection {

    public final ConnectionHolder holder;

    public OpenIdServiceConnection(ConnectionHolder connectionHolder) {
        holder = connectionHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        // Reading this field makes sure the class is initialized.
        int initFlag = OpenIdConstants.initFlag;
        IOpenId openId;
        if (iBinder == null) {
            openId = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && localInterface instanceof IOpenId) {
                openId = (IOpenId) localInterface;
            } else {
                // Wrap the remote binder in a proxy when no local implementation exists
                OpenIdBinderProxy proxy = new OpenIdBinderProxy();
                proxy.remote = iBinder;
                openId = proxy;
            }
        }
        // Stored before the notify so the woken thread sees it; a null binder stores null yet
        // still wakes the waiter.
        holder.openId = openId;
        // notify() must run while holding the lock's monitor, otherwise it throws
        // IllegalMonitorStateException; it wakes only one waiter.
        synchronized(holder.lock) {
            holder.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Cleared so callers stop using the binder of a dead service.
        holder.openId = null;
    }
}
